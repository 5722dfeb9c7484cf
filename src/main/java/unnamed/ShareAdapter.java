package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.activity.ResultActivity;
import com.video.timewarp.databinding.ItemShareBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The result page's share row: the system chooser, or one app (TikTok, VK, Instagram, WhatsApp,
 * Facebook, Twitter, YouTube) that gets the saved photo or video through the FileProvider.
 */
public final class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {
    public boolean showTitle;
    public ResultActivity listener;
    public ArrayList<ShareItem> items = new ArrayList<>();
    /** Width of one entry in pixels (0: as laid out); ShareListBinder sets it. */
    public int itemWidth;

    /** VK is offered to Russian-speaking users (language ru, or country RU). */
    public static boolean isVkLocale(Locale locale) {
        if (locale == null) {
            return false;
        }
        return "ru".equalsIgnoreCase(locale.getLanguage()) || "RU".equalsIgnoreCase(locale.getCountry());
    }

    /** The package of the app a share type goes to; null for the system chooser. */
    public static String packageOf(int type) {
        switch (type) {
            case 2:
                return "com.instagram.android";
            case 3:
                return "com.whatsapp";
            case 4:
                return "com.facebook.katana";
            case 6:
                return "com.twitter.android";
            case 8:
                return "com.zhiliaoapp.musically";
            case 9:
                return "com.vkontakte.android";
            case 16:
                return "com.google.android.youtube";
            default:
                return null;
        }
    }

    /** Sends the file to the app of the type, or to the system chooser; a missing app falls back to the chooser. */
    public static void share(Activity activity, String filePath, boolean isVideo, int type) {
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(filePath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(isVideo ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String pkg = packageOf(type);
        if (pkg != null) {
            intent.setPackage(pkg);
            try {
                activity.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                intent.setPackage(null);
            }
        }
        try {
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShareViewHolder(ItemShareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        ShareItem item = items.get(position);
        holder.binding.shareImage.setImageResource(item.iconRes);
        holder.binding.shareText.setText(item.title);
        holder.binding.shareText.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        if (itemWidth > 0) {
            holder.binding.getRoot().getLayoutParams().width = itemWidth;
        }
        holder.binding.share.setOnClickListener(v -> {
            if (listener != null) {
                share(listener, listener.filePath, listener.isVideo, item.type);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ShareViewHolder extends RecyclerView.ViewHolder {
        public final ItemShareBinding binding;

        public ShareViewHolder(ItemShareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** One entry: the share type (see packageOf), its icon and its name. */
    public static final class ShareItem {
        public final int type;
        public final int iconRes;
        public final String title;

        public ShareItem(int type, int iconRes, String title) {
            this.type = type;
            this.iconRes = iconRes;
            this.title = title;
        }
    }
}
