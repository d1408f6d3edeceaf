/*
 * Looks up the views of skip_activity_animation1 once, by id in the inflated root. It holds two
 * RecyclerViews, the TextView controls and the LinearLayouts around them. A field is null if the
 * layout lacks its id. Adapters and click handlers are left to the screen that uses the binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.eltanor.livetalk.R;

/**
 * Binding for R.layout.skip_activity_animation1.
 */
public class ExitAnimationBinding extends LayoutBinding {
    public final TextView showAllButton;
    public final TextView exitButton;
    /**
     * A RecyclerView shows nothing until the using screen gives it a layout manager and an
     * adapter; the same holds for allAppsRecycler.
     */
    public final RecyclerView previewRecycler;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final TextView showAllIcon;
    public final RecyclerView allAppsRecycler;
    public final LinearLayout allAppsHeader;
    public final TextView backButton;
    public final TextView backIcon;

    /**
     * root must be the inflated skip_activity_animation1 view; each declared type must match the
     * XML, or this throws ClassCastException.
     */
    public ExitAnimationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        showAllButton = root.findViewById(R.id.show_all_button);
        exitButton = root.findViewById(R.id.exit_button);
        previewRecycler = root.findViewById(R.id.preview_recycler);
        footerLayout = root.findViewById(R.id.footer_layout);
        headerLayout = root.findViewById(R.id.header_layout);
        showAllIcon = root.findViewById(R.id.show_all_icon);
        allAppsRecycler = root.findViewById(R.id.all_apps_recycler);
        allAppsHeader = root.findViewById(R.id.all_apps_header);
        backButton = root.findViewById(R.id.back_button);
        backIcon = root.findViewById(R.id.back_icon);
    }
}
