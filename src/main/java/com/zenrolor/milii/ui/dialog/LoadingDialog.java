package com.zenrolor.milii.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.zenrolor.milii.R;

/**
 * The loading dialog shown while a request runs. Neither a touch outside nor back closes it; only
 * dismiss does.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
