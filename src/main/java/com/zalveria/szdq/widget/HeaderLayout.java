/*
 * Builds a title bar from header_layout. The attribute constructor reads the title, the right
 * button text, the left and right images and two colours from XML, and bindViews applies them to
 * the inflated children. Click callbacks for the left image and the right button are attached
 * through their setters or configure, and both views also give a 10 ms vibration on touch-down
 * while VibrationSetting is enabled. The remaining setters change the title, the right text button
 * and the left image after inflation.
 */
package com.zalveria.szdq.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalveria.szdq.R;
import com.zalveria.szdq.utils.VibrationSetting;

public class HeaderLayout extends RelativeLayout {

	private Drawable leftDrawable;
	private Drawable rightDrawable;
	private String rightButtonText;
	private String middleTitle;
	private int backgroundColor;
	private int titleColor;

	private OnLeftClickListener leftClickListener;
	private OnRightClickListener rightClickListener;

	private LayoutInflater inflater;
	private View rootView;
	private LinearLayout headerBackground;
	private LinearLayout rightButton;
	private ImageView leftImage;
	private TextView rightText;
	private TextView middleText;
	private LinearLayout rightTextLayout;
	private QMUIRoundButton rightTextButton;

	public HeaderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The attributes must be read before inflateLayout, because bindViews applies these fields
		// as soon as the views are found.
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.HeaderLayout);
		rightButtonText = (String) a.getText(R.styleable.HeaderLayout_hl_rightButtonText);
		middleTitle = (String) a.getText(R.styleable.HeaderLayout_hl_middleTitle);
		leftDrawable = a.getDrawable(R.styleable.HeaderLayout_hl_leftImage);
		rightDrawable = a.getDrawable(R.styleable.HeaderLayout_hl_rightImage);
		backgroundColor = a.getColor(R.styleable.HeaderLayout_hl_backgroundColor,0xffffffff);
		titleColor = a.getColor(R.styleable.HeaderLayout_hl_titleColor, 0xff4a4a4a);
		a.recycle();
		inflateLayout(context);
	}

	/**
	 * No attributes are read here, so the fields keep their Java defaults: backgroundColor 0 makes
	 * bindViews set a fully transparent background, and both right-side views end up GONE.
	 */
	public HeaderLayout(Context context) {
		super(context);
		inflateLayout(context);
	}

	private void inflateLayout(Context context) {
		inflater = LayoutInflater.from(context);
		// With a null parent, the root's layout_ attributes from XML are not applied, and addView
		// gives it this layout's default wrap-content params. bindViews must follow addView,
		// because findViewById searches the children just added.
		rootView = inflater.inflate(R.layout.header_layout, null);
		addView(rootView);
		bindViews();
	}

	private void bindViews() {
		headerBackground = findViewById(R.id.header_background);
		rightButton = findViewById(R.id.header_right_btn);
		leftImage = findViewById(R.id.header_left_image);
		rightText = findViewById(R.id.header_right_text);
		middleText = findViewById(R.id.header_middle_text);
		rightTextLayout = findViewById(R.id.header_right_text_layout);
		rightTextButton = findViewById(R.id.header_right_text_button);

		// The default 0xffffffff (opaque white) equals -1 as an int, so if the attribute is absent
		// or white this call is skipped; any other colour, including transparent 0, is applied.
		if (-1 != backgroundColor) {
			headerBackground.setBackgroundColor(backgroundColor);
		}
		if(leftDrawable!=null){
			leftImage.setImageDrawable(leftDrawable);
		}
		// titleColor is applied only when hl_middleTitle is present.
		if(middleTitle!=null){
			middleText.setText(middleTitle);
			middleText.setTextColor(titleColor);
		}
		if (rightButtonText != null) {
			rightTextLayout.setVisibility(VISIBLE);
			rightTextButton.setText(rightButtonText);
		} else {
			rightTextLayout.setVisibility(GONE);
		}
		// Only whether hl_rightImage is present is used here, to show or hide header_right_text.
		if (rightDrawable != null) {
			rightText.setVisibility(VISIBLE);
		} else {
			rightText.setVisibility(GONE);
		}
	}

	/**
	 * The click callback uses the listener captured from the parameter; with a null listener a tap
	 * only vibrates.
	 */
	private void setLeftClick(OnLeftClickListener leftClickListener){
		this.leftClickListener=leftClickListener;
		leftImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(leftClickListener!=null){
					leftClickListener.onClick();
				}
			}
		});
		// Returning false lets the click listener still fire. A 10 ms vibration marks the touch
		// only while the vibration setting is on; a null value counts as false.
		leftImage.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Boolean vibrationEnabled = VibrationSetting.INSTANCE.getEnabled().getValue();
					if (Boolean.TRUE.equals(vibrationEnabled)) {
						Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
							// 震动10毫秒
							vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
						} else {
							vibrator.vibrate(10);
						}
					}
				}
				return false;
			}
		});
	}

	private void setMiddleClick(OnMiddleClickListener onMiddleClickListener){
		middleText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
	}

	private void setRightClick(OnRightClickListener rightClickListener){
		this.rightClickListener=rightClickListener;
		rightButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(rightClickListener!=null){
					rightClickListener.onClick();
				}
			}
		});
		// Uses the same touch handling as the left image; since false is returned, the right
		// button's click listener still runs afterwards.
		rightButton.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Boolean vibrationEnabled = VibrationSetting.INSTANCE.getEnabled().getValue();
					if (Boolean.TRUE.equals(vibrationEnabled)) {
						Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
							// 震动10毫秒
							vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
						} else {
							vibrator.vibrate(10);
						}
					}
				}
				return false;
			}
		});
	}


	public void setOnLeftImageViewClickListener(OnLeftClickListener leftClickListener){
		setLeftClick(leftClickListener);
	}


	public void setOnMiddleTextViewClickListener(OnMiddleClickListener onMiddleClickListener){
		setMiddleClick(onMiddleClickListener);
	}


	public void setOnRightImageViewClickListener(OnRightClickListener rightClickListener){
		setRightClick(rightClickListener);
	}


	/**
	 * Replaces the title and both click listeners at once; a null title clears the text.
	 */
	public void configure(OnLeftClickListener leftClickListener, String middleTitle, OnRightClickListener rightClickListener){
		middleText.setText(middleTitle);
		setLeftClick(leftClickListener);
		setRightClick(rightClickListener);
	}


	/**
	 * Null or empty text hides the right button's container, and the text is assigned either way.
	 */
	public void setRightText(String rightText) {
		if(TextUtils.isEmpty(rightText)){
			rightTextLayout.setVisibility(GONE);
		}else{
			rightTextLayout.setVisibility(VISIBLE);
		}
		rightTextButton.setText(rightText);
	}


	public void setRightImage(int id) {
		rightText.setVisibility(VISIBLE);
	}


	/**
	 * Also sets the left image to visible.
	 */
	public void setLeftImage(int id) {
		leftImage.setImageDrawable(getResources().getDrawable(id));
		leftImage.setVisibility(VISIBLE);
	}


	public void setMidText(String midText) {
		middleText.setText(midText);
	}



	public interface OnRightClickListener {
		void onClick();
	}

	public interface OnLeftClickListener {
		void onClick();
	}

	public interface OnMiddleClickListener {
	}

}
