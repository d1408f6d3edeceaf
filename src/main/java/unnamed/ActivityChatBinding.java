/*
 * Holds the chat screen's views, each looked up once by id in the constructor. findViewById
 * returns null for an id the layout lacks, so such a field stays null. Each field's declared type
 * must match the view in the XML, or construction throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.eltanor.livetalk.R;

/**
 * Binding for R.layout.activity_chat.
 */
public class ActivityChatBinding extends LayoutBinding {
    public final TextView bannerText;
    public final TextView countText;
    /**
     * Declared as a TextView, so the back control in the layout is a TextView rather than a
     * Button.
     */
    public final TextView backButton;
    public final TextView roomTitle;
    public final RecyclerView messageList;
    public final Button sendButton;
    public final EditText messageInput;
    public final LinearLayout rootLayout;
    public final Button panelButton;

    /**
     * root must be the inflated activity_chat view; every id is searched only inside its subtree.
     */
    public ActivityChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bannerText = root.findViewById(R.id.banner_text);
        countText = root.findViewById(R.id.count_text);
        backButton = root.findViewById(R.id.back_button);
        roomTitle = root.findViewById(R.id.room_title);
        messageList = root.findViewById(R.id.message_list);
        sendButton = root.findViewById(R.id.send_button);
        messageInput = root.findViewById(R.id.message_input);
        rootLayout = root.findViewById(R.id.root_layout);
        panelButton = root.findViewById(R.id.panel_button);
    }
}
