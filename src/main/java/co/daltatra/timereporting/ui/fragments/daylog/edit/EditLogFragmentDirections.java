/*
 * Builds the navigation directions from the edit screen to project selection. The factory method
 * wraps the selected id and the project array in an ActionEditToProjectSelect. That object rejects
 * a null array up front and packs both values into a fresh Bundle each time its arguments are
 * asked for, under the keys "selectedID" and "projects".
 */
package co.daltatra.timereporting.ui.fragments.daylog.edit;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.data.other.model.api.Project;

/**
 * Directions from the edit screen (hand-written in the safe-args form).
 */
public class EditLogFragmentDirections {
    private EditLogFragmentDirections() {
    }

    public static ActionEditToProjectSelect actionEditToProjectSelect(int selectedID, Project[] projects) {
        return new ActionEditToProjectSelect(selectedID, projects);
    }

    /**
     * action_edit_to_project_select with the arguments ProjectSelectFragmentArgs reads.
     */
    public static class ActionEditToProjectSelect implements NavDirections {
        private final int selectedID;
        private final Project[] projects;

        private ActionEditToProjectSelect(int selectedID, Project[] projects) {
            // The check runs at construction, so a null array fails where the directions are built
            // rather than at navigation time.
            if (projects == null) {
                throw new IllegalArgumentException("Argument \"projects\" is marked as non-null but was passed a null value.");
            }
            this.selectedID = selectedID;
            this.projects = projects;
        }

        @Override
        public int getActionId() {
            return R.id.action_edit_to_project_select;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putInt("selectedID", selectedID);
            result.putParcelableArray("projects", projects);
            return result;
        }
    }
}
