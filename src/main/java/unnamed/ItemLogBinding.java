/*
 * Holds the single TextView of a log row, found by id once when the binding is made.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.eltanor.livetalk.R;

/**
 * Binding for R.layout.item_log.
 */
public class ItemLogBinding extends LayoutBinding {
    public final TextView logText;

    public ItemLogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        logText = root.findViewById(R.id.log_text);
    }
}
