/*
 * Holds one app item's name, icon and enclosing layout, found by id once when the binding is made;
 * a field is null if the row's layout lacks that id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.eltanor.livetalk.R;

/**
 * Binding for R.layout.skip_item_file.
 */
public class SkipItemFileBinding extends LayoutBinding {
    public final TextView appName;
    public final ImageView appIcon;
    public final LinearLayout itemLayout;

    /**
     * root must be one inflated skip_item_file row, so each item gets its own binding and its own
     * views.
     */
    public SkipItemFileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        appName = root.findViewById(R.id.app_name);
        appIcon = root.findViewById(R.id.app_icon);
        itemLayout = root.findViewById(R.id.item_layout);
    }
}
