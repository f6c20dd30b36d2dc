/*
 * Custom toolbar that inflates a bound layout of back icon, title and right button over a
 * background view, and fills them from the ToolBarView styleable attributes. The constructors
 * chain into initView, which inflates the binding before anything else, so background or alpha
 * calls made by the superclass constructor find no binding yet. Background and alpha are
 * redirected from the frame to the inner background view, so fading the toolbar fades only its
 * backdrop while icons and text stay opaque. The back click defaults to the activity's back
 * handling; callers can replace it and attach a right-button listener.
 */
package com.zenrolor.milii.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zenrolor.milii.R;
import com.zenrolor.milii.databinding.ToolbarContentBinding;

public class ToolBarView extends FrameLayout {

    /**
     * Used for resource lookups and for the default back action, which only works when this
     * context is an Activity.
     */
    private Context mContext;
    /**
     * Values read from attributes once in initView; later setters write straight to the views and
     * do not update these fields.
     */
    private int left_icon;
    private String title;
    private int titleTextColor;
    private String right_text;
    private int right_text_color;
    private int right_icon;

    /**
     * Null until initView inflates it; setBg and setBgAlpha check for this because the superclass
     * constructor can call them first.
     */
    private ToolbarContentBinding binding;

    public ToolBarView(Context context) {
        this(context,null);
    }

    public ToolBarView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ToolBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context,AttributeSet attrs) {
        mContext = context;

        // Attaches the inflated layout as a child of this frame, so all toolbar views live inside
        // this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.toolbar_content, this, true);

        // Default back action: presses back on the hosting activity; with a context that is not an
        // Activity, such as a wrapper, the click does nothing.
        setOnBackClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof Activity) {
                    ((Activity) mContext).onBackPressed();
                }
            }
        });
        //自定义属性配置
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ToolBarView);
        // The left icon defaults to nav_back, and both text colors default to black_text_color
        // when their attributes are absent.
        left_icon = typedArray.getResourceId(R.styleable.ToolBarView_left_icon,R.drawable.nav_back);
        title = typedArray.getString(R.styleable.ToolBarView_title);
        titleTextColor = typedArray.getColor(R.styleable.ToolBarView_title_text_color,
                ContextCompat.getColor(mContext, R.color.black_text_color));
        right_text = typedArray.getString(R.styleable.ToolBarView_right_text);
        right_text_color = typedArray.getColor(R.styleable.ToolBarView_right_text_color,
                ContextCompat.getColor(mContext, R.color.black_text_color));
        // Zero means no right icon; this value is tested below to decide whether to show the
        // button and add the drawable.
        right_icon = typedArray.getResourceId(R.styleable.ToolBarView_right_icon,0);
        // android:background is read here and reapplied because the superclass constructor's own
        // setBackground call reached setBg before the binding existed and was dropped.
        Drawable bg = typedArray.getDrawable(R.styleable.ToolBarView_android_background);
        boolean hideLeftIcon = typedArray.getBoolean(R.styleable.ToolBarView_hide_left_icon, false);
        typedArray.recycle();

        // Calls the superclass directly to clear the frame's own background, so only the inner
        // view draws one; white is used when no attribute was given.
        super.setBackground(null);
        if (null==bg) {
            bg = new ColorDrawable(ContextCompat.getColor(mContext, R.color.white));
        }
        setBackground(bg);

        binding.ivBack.setImageResource(left_icon);
        setBackHidden(hideLeftIcon);
        binding.tvTitle.setText(title);
        binding.tvTitle.setTextColor(titleTextColor);
        // The button is shown when there is text or an icon; otherwise its visibility is left as
        // the layout sets it.
        if (!TextUtils.isEmpty(right_text) || right_icon != 0) {
            binding.tvButton.setVisibility(View.VISIBLE);
        }
        binding.tvButton.setText(right_text);
        binding.tvButton.setTextColor(right_text_color);
        if (right_icon != 0) {
            setBtnRightDrawableLeft(right_icon);
        }
    }

    public void setBtnRightDrawableLeft(int right_text_drawable_left){
        Drawable drawable = ContextCompat.getDrawable(mContext, right_text_drawable_left);
        // setCompoundDrawables draws with the bounds the drawable already has, so they are set to
        // its minimum size first; the padding of 4 is in pixels.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //使用setCompoundDrawables方法把Drawable放到tv的相对位置
        binding.tvButton.setCompoundDrawables(drawable, null, null, null);
        //画图和text直接的间隔
        binding.tvButton.setCompoundDrawablePadding(4);
    }


    @Override
    public void setBackground(Drawable drawable) {
        // Redirects every background change to the inner background view, leaving the frame itself
        // without a background.
        setBg(drawable);
    }
    private void setBg(Drawable drawable) {
        if(null!=binding) {
            binding.ivBg.setBackground(drawable);
        }
    }

    @Override
    public void setAlpha(float alpha) {
        // Only the inner background view fades; title, icons and button keep full opacity.
        setBgAlpha(alpha);
    }
    private void setBgAlpha(float alpha) {
        if(null!=binding) {
            binding.ivBg.setAlpha(alpha);
        }else {
            // When called before inflation, the alpha is retried on a posted runnable, which runs
            // after the constructor and initView have finished.
            post(new Runnable() {
                @Override
                public void run() {
                    setBgAlpha(alpha);
                }
            });
        }
    }

    public void setTitle(String title){
        binding.tvTitle.setText(title);
    }

    public void setTitle(int resid){
        binding.tvTitle.setText(resid);
    }

    public void setRightText(int resid) {
        setRightText(mContext.getString(resid));
    }

    public void setRightText(String right_text) {
        // Empty or null text hides the button, even if a right icon was set from attributes.
        binding.tvButton.setVisibility(TextUtils.isEmpty(right_text)?GONE:VISIBLE);
        binding.tvButton.setText(right_text);
    }

    public void setOnRightClick(final OnClickListener onClickListener){
        binding.tvButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the whole toolbar, not the inner button, as the clicked
                // view; a null listener makes the click a no-op.
                if(null!=onClickListener)
                    onClickListener.onClick(ToolBarView.this);
            }
        });
    }

    /**
     * Replaces the default back action set in initView; passing null disables back clicks.
     */
    public void setOnBackClick(final OnClickListener onClickListener){
        binding.ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=onClickListener)
                    onClickListener.onClick(ToolBarView.this);
            }
        });
    }

    public void setBackHidden(boolean hidden){
        binding.ivBack.setVisibility(hidden?GONE:VISIBLE);
    }

}
