/*
 * Stand-in for the Pinview widget of com.goodiebag:pinview (not served by Maven Central): a row of
 * one-character boxes for a PIN/OTP. Only the members the recovery module calls; it does the real
 * work: typing moves to the next box, a full row reports fromUser=true, setValue fills the boxes.
 */
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Pinview extends LinearLayout {

    /** Called when the row changes: fromUser is true once every box holds a character. */
    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    private static final int DEFAULT_PIN_LENGTH = 6;
    private final EditText[] boxes;
    private PinViewEventListener listener;
    private boolean filling;

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        boxes = new EditText[DEFAULT_PIN_LENGTH];
        for (int i = 0; i < boxes.length; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setGravity(Gravity.CENTER);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (filling) return;
                    if (s.length() == 1 && index + 1 < boxes.length) boxes[index + 1].requestFocus();
                    notifyListener();
                }
            });
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            addView(box, lp);
            boxes[i] = box;
        }
    }

    private void notifyListener() {
        if (listener != null) listener.onDataEntered(this, getValue().length() == boxes.length);
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    public String getValue() {
        StringBuilder sb = new StringBuilder();
        for (EditText box : boxes) sb.append(box.getText());
        return sb.toString();
    }

    /** Fills the boxes from the start of value (extra characters are dropped). */
    public void setValue(String value) {
        filling = true;
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(value != null && i < value.length() ? String.valueOf(value.charAt(i)) : "");
        }
        filling = false;
        if (listener != null) listener.onDataEntered(this, false);
    }

    public void clearValue() {
        setValue("");
    }

    public void requestPinEntryFocus() {
        for (EditText box : boxes) {
            if (box.getText().length() == 0) {
                box.requestFocus();
                return;
            }
        }
        boxes[boxes.length - 1].requestFocus();
    }

    public void setTextSize(int sizeSp) {
        for (EditText box : boxes) box.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setTextColor(int color) {
        for (EditText box : boxes) box.setTextColor(color);
    }

    public void setPinBackgroundRes(int res) {
        for (EditText box : boxes) box.setBackgroundResource(res);
    }
}
