/*
 * Reads and holds the project selection screen's two arguments in a HashMap: an int under
 * "selectedID" and a Project array under "projects". fromBundle throws IllegalArgumentException
 * when either key is absent or when projects is null. The getters cast straight from the map, so
 * on an instance made with the no-argument constructor, getSelectedID fails when unboxing null.
 * equals, hashCode and toString all work from these same two values.
 */
package app.projectselect.ui;

import android.os.Bundle;
import android.os.Parcelable;

import co.daltatra.timereporting.data.other.model.api.Project;

import java.util.Arrays;
import java.util.HashMap;

public class ProjectSelectFragmentArgs {
	public final HashMap values = new HashMap();

	public ProjectSelectFragmentArgs() {
	}

	public static ProjectSelectFragmentArgs fromBundle(Bundle bundle) {
		ProjectSelectFragmentArgs __result = new ProjectSelectFragmentArgs();
		// The class loader is set before getParcelableArray so the Project elements can be
		// unparcelled.
		bundle.setClassLoader(ProjectSelectFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("selectedID")) {
			int selectedID;
			selectedID = bundle.getInt("selectedID");
			__result.values.put("selectedID", selectedID);
		} else {
			throw new IllegalArgumentException("Required argument \"selectedID\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("projects")) {
			Project[] projects;
			Parcelable[] __array;
			__array = bundle.getParcelableArray("projects");
			if (__array != null) {
				// Copied into a Project[] because getParcelableArray returns Parcelable[]. An
				// element that is not a Project makes arraycopy throw ArrayStoreException.
				projects = new Project[__array.length];
				System.arraycopy(__array, 0, projects, 0, __array.length);
			} else {
				projects = null;
			}

			if (projects == null) {
				throw new IllegalArgumentException("Argument \"projects\" is marked as non-null but was passed a null value.");
			}

			__result.values.put("projects", projects);
		} else {
			throw new IllegalArgumentException("Required argument \"projects\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	public Project[] getProjects() {
		return (Project[])values.get("projects");
	}

	public int getSelectedID() {
		return (Integer)values.get("selectedID");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object){
			return true;
		}
		if (object == null || ProjectSelectFragmentArgs.class != object.getClass()) {
			return false;
		}
		ProjectSelectFragmentArgs that = (ProjectSelectFragmentArgs) object;
		if (values.containsKey("selectedID") != that.values.containsKey("selectedID")) {
			return false;
		}
		if (getSelectedID() != that.getSelectedID()) {
			return false;
		}
		if (values.containsKey("projects") != that.values.containsKey("projects")) {
			return false;
		}
		// The arrays are compared with their own equals, which is reference identity, so separate
		// arrays with equal contents do not match.
		if (getProjects() != null ? !getProjects().equals(that.getProjects()) : that.getProjects() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + getSelectedID();
		result = 31 * result + Arrays.hashCode(getProjects());
		return result;
	}

	@Override
	public String toString() {
		// The array prints as Object's default text, not as its elements.
		return "ProjectSelectFragmentArgs{"
			+ "selectedID=" + getSelectedID()
			+ ", projects=" + getProjects()
			+ "}";
	}
}
