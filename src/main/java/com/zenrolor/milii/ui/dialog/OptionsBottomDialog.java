/*
 * Wraps a BottomSheetDialog whose inflated layout has a title, a RadioGroup and a confirm button.
 * setOptions fills the group with one RadioButton per OptionItem, each followed by a thin divider
 * view, and keeps the item id in the button's tag. On confirm, the checked button's tag and text
 * go to the listener and the sheet closes. If nothing is checked, the title text is shown as a
 * toast and the sheet stays open. setTitle, setOptions and the listener are set before show.
 */
package com.zenrolor.milii.ui.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenrolor.milii.R;
import com.zenrolor.milii.model.OptionItem;

import java.util.List;

public class OptionsBottomDialog {
    private final BottomSheetDialog dialog;
    /**
     * Holds both the option buttons and the divider views that setOptions adds.
     */
    private final RadioGroup radioGroup;
    private final TextView tvTitle;
    private final TextView tvConfirm;
    private final Context context;
    private OnOptionSelectedListener listener;

    public interface OnOptionSelectedListener {
        void onOptionSelected(String id, String text);
    }

    public OptionsBottomDialog(Context context) {
        this.context = context;
        dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_options, null);
        
        radioGroup = view.findViewById(R.id.radio_group);
        tvTitle = view.findViewById(R.id.tv_title);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        
        // 设置确定按钮点击事件
        tvConfirm.setOnClickListener(v -> {
            int checkedId = radioGroup.getCheckedRadioButtonId();
            // NO_ID means no button is checked. The toast reuses the title as its hint, and return
            // leaves the dialog open.
            if (checkedId == View.NO_ID) {
                Toast.makeText(context, tvTitle.getText(), Toast.LENGTH_SHORT).show();
                return;
            }
            
            if (listener != null) {
                // The buttons get no explicit id in setOptions. RadioGroup gives any child added
                // without one a generated id, so the checked id can be resolved back to its
                // button.
                RadioButton selectedButton = radioGroup.findViewById(checkedId);
                // The tag was set from item.getId() in setOptions, and this cast expects that id
                // to be a String.
                String id = (String) selectedButton.getTag();
                String text = selectedButton.getText().toString();
                listener.onOptionSelected(id, text);
            }
            // The dialog closes after a valid choice even when no listener is set.
            dialog.dismiss();
        });
        
        dialog.setContentView(view);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int titleResId) {
        tvTitle.setText(titleResId);
    }

    public void setOptions(List<OptionItem> items) {
        // Clears earlier buttons and dividers so each call replaces the options, which also drops
        // any checked state.
        radioGroup.removeAllViews();
        
        for (OptionItem item : items) {
            RadioButton radioButton = new RadioButton(dialog.getContext());
            radioButton.setTextColor(context.getResources().getColor(R.color.black_text_color));
            // getDimension already returns pixels, so the size is given in PX to avoid scaling it
            // a second time.
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_size_16));
            radioButton.setText(item.getText());
            radioButton.setTag(item.getId());
            radioButton.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dimen_dp_5), 0, 0, 0);
            // Each option fills the width at the fixed height from dimen_dp_40.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.dimen_dp_40)
            );
            radioGroup.addView(radioButton, params);

            // A divider of dimen_dp_0_5 height follows every option, including the last.
            View view = new View(dialog.getContext());
            view.setBackgroundColor(context.getResources().getColor(R.color.gray_line_color));
            params = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelSize(R.dimen.dimen_dp_0_5)
            );
            radioGroup.addView(view, params);
        }
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
