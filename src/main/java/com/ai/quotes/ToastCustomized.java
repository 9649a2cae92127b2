/*
 * Shows a message in a centered toast built from the toastcustomized layout as soon as the object
 * is constructed.
 */
package com.ai.quotes;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ToastCustomized extends Toast {
    Context g_context;
    public ToastCustomized(Context context, String myMessage) {
        super(context);
        g_context=context;
        toastMethod(myMessage);
    }

    private void toastMethod(String myMessage) {
        LayoutInflater li = (LayoutInflater) g_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The null parent fits here because a toast's view has no parent in the activity
        // hierarchy.
        View view = li.inflate(R.layout.toastcustomized, null);
        TextView txt = view.findViewById(R.id.text);
        txt.setText(myMessage);
        // The message is shown by this separate Toast; the ToastCustomized instance itself gets no
        // view.
        Toast toast = new Toast(g_context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }
}
