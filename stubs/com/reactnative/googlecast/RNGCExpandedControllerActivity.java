// Stand-in for react-native-google-cast's expanded controller (not served as a Maven artifact):
// the app names only this class; the served cast framework's ExpandedControllerActivity does the
// work.
package com.reactnative.googlecast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public class RNGCExpandedControllerActivity extends ExpandedControllerActivity {
}
