package livechat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dornerio.tbapp.livechat_module.R;

/**
 * The doubt box of the live chat's input row (layout_type_chat): the doubt's text, its snapshot
 * of the class with its upload progress, and the capture, close and send buttons.
 */
public class WriteDoubtSpaceBinding {
    public final View root;
    public final EditText doubtEt;
    public final ImageView sendDoubtIv;
    public final View doubtSnapContainer;
    public final ImageView doubtSnapIv;
    public final ImageView closeDoubtSnapIv;
    public final ImageView captureDoubtSnapIv;
    public final View doubtUploadProgress;

    public WriteDoubtSpaceBinding(View root) {
        this.root = root;
        this.doubtEt = root.findViewById(R.id.doubtEt);
        this.sendDoubtIv = root.findViewById(R.id.sendDoubtIv);
        this.doubtSnapContainer = root.findViewById(R.id.doubtSnapContainer);
        this.doubtSnapIv = root.findViewById(R.id.doubtSnapIv);
        this.closeDoubtSnapIv = root.findViewById(R.id.closeDoubtSnapIv);
        this.captureDoubtSnapIv = root.findViewById(R.id.captureDoubtSnapIv);
        this.doubtUploadProgress = root.findViewById(R.id.doubtUploadProgress);
    }
}
