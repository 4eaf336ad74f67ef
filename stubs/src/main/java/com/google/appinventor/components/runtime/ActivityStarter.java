// Stand-in for App Inventor's ActivityStarter: starts an activity for a result and reports how it ended.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ActivityStarter implements Component {
    private final Form form;
    private final int requestCode;
    private String action = Intent.ACTION_MAIN;
    private String dataUri = "";

    public ActivityStarter(ComponentContainer container) {
        form = container.$form();
        requestCode = form.registerForActivityResult(this);
    }

    @Override
    public Form getDispatchDelegate() {
        return form;
    }

    public void Action(String action) {
        this.action = action;
    }

    public void DataUri(String dataUri) {
        this.dataUri = dataUri;
    }

    public void StartActivity() {
        Intent intent = new Intent(action);
        if (!dataUri.isEmpty()) {
            intent.setData(Uri.parse(dataUri));
        }
        // App Inventor's ActivityStarter catches a missing target activity and reports it as an
        // error event; this stub lets any exception from startActivityForResult propagate.
        form.startActivityForResult(intent, requestCode);
    }

    void resultReturned(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            String result = data == null || data.getData() == null ? "" : data.getDataString();
            EventDispatcher.dispatchEvent(this, "AfterActivity", result);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            EventDispatcher.dispatchEvent(this, "ActivityCanceled");
        }
    }
}
