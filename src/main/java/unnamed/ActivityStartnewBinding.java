/*
 * Looks up, once and by id, the views of the start layout: one Lottie animation and six buttons. A
 * field is null if the layout lacks its id. The screen that uses the binding attaches the click
 * handlers, since none are set here.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.eltanor.livetalk.R;

/**
 * Binding for R.layout.activity_startnew.
 */
public class ActivityStartnewBinding extends LayoutBinding {
    /**
     * Only found here; nothing in the binding starts the animation or sets its source.
     */
    public final LottieAnimationView animationView;
    public final Button datingCallButton;
    public final Button randomCallButton;
    public final Button indiaButton;
    public final Button australiaButton;
    public final Button roomsButton;
    public final Button chatButton;

    /**
     * root must be the inflated activity_startnew view, since the ids are searched in its subtree.
     */
    public ActivityStartnewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        animationView = root.findViewById(R.id.animation_view);
        datingCallButton = root.findViewById(R.id.dating_call_button);
        randomCallButton = root.findViewById(R.id.random_call_button);
        indiaButton = root.findViewById(R.id.india_button);
        australiaButton = root.findViewById(R.id.australia_button);
        roomsButton = root.findViewById(R.id.rooms_button);
        chatButton = root.findViewById(R.id.chat_button);
    }
}
