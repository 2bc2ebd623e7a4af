/*
 * Replacement for the html-textview library's HtmlResImageGetter, which no registry here serves:
 * an img source names a drawable resource of the view's app; with no such drawable there is none.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.widget.TextView;

public class HtmlResImageGetter implements Html.ImageGetter {
    private final TextView textView;

    public HtmlResImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        Context context = textView.getContext();
        int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        if (id == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
