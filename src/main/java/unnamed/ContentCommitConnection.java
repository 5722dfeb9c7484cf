/*
 * Wraps an input connection so that content committed by an input method is first offered to the
 * edit text's content receivers. commitContent builds a clip payload from the InputContentInfo,
 * adds the link URI and extras, and passes it to ViewCompatHelper.performReceiveContent. Only
 * content the receivers leave unconsumed falls back to the wrapped connection.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final EditTextHolder editTextHolder;

    public ContentCommitConnection(InputConnection inputConnection, EditTextHolder editTextHolder2) {
        // Passing false makes the wrapper mutable, so setTarget can later swap the wrapped
        // connection.
        super(inputConnection, false);
        this.editTextHolder = editTextHolder2;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentCompat inputContentCompat = inputContentInfo == null ? null : new InputContentCompat(new InputContentCompat.InputContentInfoWrapper(inputContentInfo));
        AppCompatEditText appCompatEditText = this.editTextHolder.editText;
        // Bit 1 is the platform flag that asks for read permission on the content URI. The
        // permission is requested before the URI is used; if the request fails, the commit goes to
        // the wrapped connection unchanged.
        if ((i & 1) != 0) {
            try {
                inputContentCompat.wrapper.contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, i, bundle);
            }
        }
        Bundle bundle2 = bundle;
        if ((i & 1) != 0) {
            // The caller's bundle is copied rather than changed, and the content info is stored
            // under this key so a receiver can reach it.
            Bundle bundle3 = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle3.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentCompat.wrapper.contentInfo);
            bundle2 = bundle3;
        }
        ClipData clipData = new ClipData(inputContentCompat.wrapper.contentInfo.getDescription(), new ClipData.Item(inputContentCompat.wrapper.contentInfo.getContentUri()));
        ContentPayload.ClipBuilder clipBuilder;
        if (Build.VERSION.SDK_INT >= 31) {
            clipBuilder = new ContentPayload.ClipBuilderApi31(clipData, 2);
        } else {
            ContentPayload.ClipBuilderCompat clipBuilderCompat = new ContentPayload.ClipBuilderCompat();
            clipBuilder = clipBuilderCompat;
            clipBuilderCompat.clip = clipData;
            clipBuilderCompat.source = 2;
        }
        clipBuilder.setLinkUri(inputContentCompat.wrapper.contentInfo.getLinkUri());
        clipBuilder.setExtras(bundle2);
        // A null leftover means the receivers consumed the payload, so true is returned; otherwise
        // the wrapped connection's answer is returned.
        return ViewCompatHelper.performReceiveContent(appCompatEditText, clipBuilder.build()) == null || super.commitContent(inputContentInfo, i, bundle);
    }
}
