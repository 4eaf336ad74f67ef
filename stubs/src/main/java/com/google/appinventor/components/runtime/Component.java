// Stand-in for App Inventor's Component: anything whose events go to a Form.
package com.google.appinventor.components.runtime;

public interface Component {
    Form getDispatchDelegate();
}
