package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentPagerEntry extends FragmentEntry {
   public FragmentPagerEntry(Fragment fragment, String name) {
      super(fragment, name);
   }
}
