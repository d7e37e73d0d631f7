// Stand-in for the App Inventor runtime's Component: what a screen's component is.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
