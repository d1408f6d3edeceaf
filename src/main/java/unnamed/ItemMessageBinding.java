/*
 * Finds a message row's text, picture, user name and time views by id, once, when the binding is
 * made. Because item_message_send uses the same ids, the subclass reuses this lookup. An id
 * missing from a layout leaves that field null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.eltanor.livetalk.R;

/**
 * Binding for R.layout.item_message and, through ItemMessageSendBinding, item_message_send.
 */
public class ItemMessageBinding extends LayoutBinding {
    public final TextView messageText;
    public final ImageView profileImage;
    public final TextView userNameText;
    public final TextView timeText;

    public ItemMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        messageText = root.findViewById(R.id.message_text);
        profileImage = root.findViewById(R.id.profile_image);
        userNameText = root.findViewById(R.id.user_name_text);
        timeText = root.findViewById(R.id.time_text);
    }
}
