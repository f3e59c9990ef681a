/*
 * Binds the multi-page fragment layout. inflate reads the layout, can attach it to a parent, and
 * looks up the tab strip and the pager by id. getRoot returns the LinearLayout root, which the
 * fragment hands back as its view.
 */
package co.belvirex.webbridgepages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import co.belvirex.webbridgepages.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for res/layout/fragment_web_bridge_multi_page.xml, in the form the generator writes.
 */
public final class FragmentWebBridgeMultiPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentWebBridgeMultiPageBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBridgeMultiPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the returned root is the
    // layout itself rather than the parent. When attachToParent is true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_web_bridge_multi_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentWebBridgeMultiPageBinding((LinearLayout) root,
        root.findViewById(R.id.tabLayout), root.findViewById(R.id.viewPager));
  }
}
