package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.item_message_send, which holds the same views as item_message.
 */
public class ItemMessageSendBinding extends ItemMessageBinding {
    public ItemMessageSendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
