// Stand-in for Android-PickerView (not served by Maven Central): see stubs/README.md.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
