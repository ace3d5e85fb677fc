/*
 * Maps an inflated root view to the binding class of its layout. getDataBinder first checks the
 * root's tag against the requested layout's name, then picks the binding by layout id and passes
 * it the component and the root. The tag check comes first, so a root from another layout fails
 * loudly instead of filling the wrong fields. The other three lookups return only null or 0.
 */
package com.example.jizhangdog;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.jizhangdog.databinding.ActivityMainBindingImpl;
import com.example.jizhangdog.databinding.MyFragmentMyBindingImpl;
import com.example.jizhangdog.databinding.RecordActivityAddBookBindingImpl;
import com.example.jizhangdog.databinding.RecordFragmentKeepAccountBindingImpl;
import com.example.jizhangdog.databinding.RecordFragmentRecordBindingImpl;
import com.example.jizhangdog.databinding.StartActivityStartPageBindingImpl;
import com.example.jizhangdog.databinding.StatisticalFragmentStatisticalBindingImpl;

/**
 * Finds the binding of each bound layout by the tag on its root, layout/NAME_0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // A root with no tag cannot be matched to any layout, so this throws instead of returning
    // null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For activity_main the only accepted tag is "layout/activity_main_0": getResourceEntryName
    // gives the bare name, and "_0" marks slot 0, the root.
    if (!tag.equals("layout/" + view.getResources().getResourceEntryName(layoutId) + "_0")) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_main) {
      return new ActivityMainBindingImpl(component, view);
    } else if (layoutId == R.layout.my_fragment_my) {
      return new MyFragmentMyBindingImpl(component, view);
    } else if (layoutId == R.layout.record_activity_add_book) {
      return new RecordActivityAddBookBindingImpl(component, view);
    } else if (layoutId == R.layout.record_fragment_keep_account) {
      return new RecordFragmentKeepAccountBindingImpl(component, view);
    } else if (layoutId == R.layout.record_fragment_record) {
      return new RecordFragmentRecordBindingImpl(component, view);
    } else if (layoutId == R.layout.start_activity_start_page) {
      return new StartActivityStartPageBindingImpl(component, view);
    } else if (layoutId == R.layout.statistical_fragment_statistical) {
      return new StatisticalFragmentStatisticalBindingImpl(component, view);
    }
    // Reached by a valid, correctly tagged layout id outside the seven above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
