/*
 * Looks up the views of skip_activity_animation once, by id in the inflated root: two
 * RecyclerViews, several TextView controls, two LinearLayouts and a FrameLayout. A field is null
 * if the layout lacks its id. Adapters, visibility switching and click handling are left to the
 * screen that uses the binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.eltanor.livetalk.R;

/**
 * Binding for R.layout.skip_activity_animation.
 */
public class SkipActivityAnimationBinding extends LayoutBinding {
    public final TextView skipButton;
    public final TextView gridButton;
    /**
     * A RecyclerView shows nothing until the using screen gives it a layout manager and an
     * adapter; appList likewise.
     */
    public final RecyclerView appGrid;
    public final TextView showAllButton;
    public final TextView backButton;
    public final RecyclerView appList;
    public final LinearLayout listHeader;
    public final LinearLayout skipLayout;
    public final TextView continueButton;
    /**
     * Declared as a FrameLayout, so the view with this id must be one, or the constructor throws
     * ClassCastException.
     */
    public final FrameLayout gridContainer;

    /**
     * root must be the inflated skip_activity_animation view; each lookup searches only its
     * subtree.
     */
    public SkipActivityAnimationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        skipButton = root.findViewById(R.id.skip_button);
        gridButton = root.findViewById(R.id.grid_button);
        appGrid = root.findViewById(R.id.app_grid);
        showAllButton = root.findViewById(R.id.show_all_button);
        backButton = root.findViewById(R.id.back_button);
        appList = root.findViewById(R.id.app_list);
        listHeader = root.findViewById(R.id.list_header);
        skipLayout = root.findViewById(R.id.skip_layout);
        continueButton = root.findViewById(R.id.continue_button);
        gridContainer = root.findViewById(R.id.grid_container);
    }
}
