// Stand-in for javiersantos BottomDialogs' BottomDialog: a working dialog at the bottom of the screen, handed on to
// Android's AlertDialog (title, content, one positive button in the given colours, cancelable).
package com.github.javiersantos.bottomdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.Button;

import androidx.core.content.ContextCompat;

/**
 * Wraps Android's AlertDialog with its window set to bottom gravity, unlike the library, which
 * draws its own bottom-sheet layout, so the look here follows the AlertDialog theme.
 */
public class BottomDialog {

    private final Builder builder;
    private final AlertDialog dialog;

    protected BottomDialog(Builder builder) {
        this.builder = builder;
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setMessage(builder.content)
                .setCancelable(builder.cancelable);
        if (builder.positiveText != null) {
            alert.setPositiveButton(builder.positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (BottomDialog.this.builder.positiveCallback != null) {
                        BottomDialog.this.builder.positiveCallback.onClick(BottomDialog.this);
                    }
                }
            });
        }
        dialog = alert.create();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Package-private here, unlike the library's public show(), so code outside this package can
     * show a dialog only through Builder.show().
     */
    void show() {
        dialog.show();
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positive != null) {
            if (builder.positiveBackgroundColor != 0) {
                positive.setBackgroundTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(builder.context, builder.positiveBackgroundColor)));
            }
            if (builder.positiveTextColor != 0) {
                positive.setTextColor(ContextCompat.getColor(builder.context, builder.positiveTextColor));
            }
        }
    }

    public static class Builder {

        final Context context;
        CharSequence title;
        CharSequence content;
        CharSequence positiveText;
        int positiveBackgroundColor;
        int positiveTextColor;
        ButtonCallback positiveCallback;
        boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setPositiveBackgroundColorResource(int colorRes) {
            this.positiveBackgroundColor = colorRes;
            return this;
        }

        public Builder setPositiveTextColorResource(int colorRes) {
            this.positiveTextColor = colorRes;
            return this;
        }

        public Builder onPositive(ButtonCallback callback) {
            this.positiveCallback = callback;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public BottomDialog show() {
            BottomDialog bottomDialog = new BottomDialog(this);
            bottomDialog.show();
            return bottomDialog;
        }
    }

    public interface ButtonCallback {
        void onClick(BottomDialog dialog);
    }
}
