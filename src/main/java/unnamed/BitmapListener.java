/*
 * Shows the photo named by the uri argument in a crop view, above a horizontal row of the aspect
 * ratios from AspectRatios.list(). Lifting a finger over a row item calls selectRatio, which keeps
 * ratioIndex, the adapter highlight and the crop view's frame in step. The create button crops
 * with the current frame and passes the bitmap and the ratio's id to a BitmapCallback activity.
 * Back removes this fragment from its parent manager.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.databinding.FragmentCropImageBinding;

import java.util.ArrayList;

/**
 * The gallery's crop page (in the gallery's crop container): the chosen photo ("uri" argument)
 * under a frame whose shape is picked in the ratio row; "create" hands the framed part and the
 * shape's id to the activity (BitmapCallback.onImageCropped), back closes the page.
 */
public final class BitmapListener extends BindingFragment implements BackPressHandler {
    public static final String ARG_URI = "uri";

    /**
     * The index into AspectRatios.list() of the chosen frame. It starts at 0, and nothing in this
     * class saves it.
     */
    public int ratioIndex;

    @Override
    public ViewBinding createBinding() {
        return FragmentCropImageBinding.inflate(getLayoutInflater());
    }

    @Override
    public BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    @Override
    public String getScreenName() {
        return "CropImageFragment";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentCropImageBinding binding = (FragmentCropImageBinding) getBinding();
        // A missing arguments bundle or an empty uri leaves the crop view without a bitmap.
        String uri = getArguments() != null ? getArguments().getString(ARG_URI, "") : "";
        if (!uri.isEmpty()) {
            Bitmap bitmap = ImageUtils.decodeSampledBitmap(getListener(), Uri.parse(uri));
            binding.cropView.setBitmap(bitmap);
        }
        ArrayList<AspectRatio> ratios = AspectRatios.list();
        ArrayList<AdjustItem> items = new ArrayList<>();
        // There is one row item per ratio, in list order, so a row position is also the ratio's
        // index.
        for (AspectRatio ratio : ratios) {
            items.add(new AdjustItem(ratio.name, timewarpscanner.facescan.timewarp.timewarpscan.R.dimen.cm_dp_20, ratio.width, ratio.height));
        }
        AdjustListAdapter adapter = new AdjustListAdapter();
        adapter.context = requireContext();
        adapter.items = items;
        adapter.selectedIndex = ratioIndex;
        binding.rvAdjust.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvAdjust.setAdapter(adapter);
        binding.rvAdjust.addOnItemTouchListener(new androidx.recyclerview.widget.RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(androidx.recyclerview.widget.RecyclerView rv, android.view.MotionEvent e) {
                // Selection happens when the finger lifts over an item. Returning false leaves the
                // touch to the list, so it still scrolls.
                if (e.getAction() == android.view.MotionEvent.ACTION_UP) {
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    int position = child != null ? rv.getChildAdapterPosition(child) : -1;
                    if (position >= 0) {
                        selectRatio(adapter, position);
                    }
                }
                return false;
            }
        });
        // Applies the starting ratio to the crop view and the highlight before any tap.
        selectRatio(adapter, ratioIndex);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btnCreate.setOnClickListener(v -> {
            Bitmap cropped = binding.cropView.getCroppedBitmap();
            // Nothing happens when the crop view returns no bitmap or the activity does not
            // implement BitmapCallback.
            if (cropped != null && getActivity() instanceof BitmapCallback) {
                ((BitmapCallback) getActivity()).onImageCropped(cropped, AspectRatios.list().get(ratioIndex).id);
            }
        });
    }

    private void selectRatio(AdjustListAdapter adapter, int position) {
        ratioIndex = position;
        adapter.selectedIndex = position;
        // Rebinds every row, so the old highlight is cleared and the new one drawn. The position
        // must be inside the ratio list, or get throws.
        adapter.notifyDataSetChanged();
        AspectRatio ratio = AspectRatios.list().get(position);
        ((FragmentCropImageBinding) getBinding()).cropView.setRatio(ratio.width, ratio.height);
    }

    @Override
    public boolean onBackPressed() {
        if (isAdded()) {
            // The isAdded check keeps getParentFragmentManager from being called on a detached
            // fragment, where it throws. commitAllowingStateLoss lets the removal go through even
            // after the state was saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        // Always returns false, whether or not the page was removed.
        return false;
    }
}
