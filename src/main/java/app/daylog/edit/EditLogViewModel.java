/*
 * Holds the edit screen's state: the hours, the loaded projects, the selected project id and date,
 * and a LiveData of project load results. The constructor starts a LoadProjectsJob on
 * viewModelScope at once, and ReloadProjectsAction starts another on the same scope. Selecting a
 * project finds it by id in projects and pulls the selected date into that project's restriction
 * range.
 */
package app.daylog.edit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.repository.MainRepository;
import app.util.AppUtilsKt;

import co.daltatra.timereporting.data.other.model.api.Project;
import co.daltatra.timereporting.data.other.model.api.Restriction;
import co.daltatra.timereporting.data.other.model.project.CallResult;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EditLogViewModel extends ViewModel {
   /**
    * Created with no value, so observers get nothing until a result is set.
    */
   public final MutableLiveData<CallResult<? extends List<Project>>> projectsResult;
   /**
    * Both limits start at 8.0 hours.
    */
   public double maxDailyHours = 8.0D;
   public double dailyHours = 8.0D;
   // The report's hours as shown in the pickers and sent by saveEdit.
   public double internalHours;
   public double externalHours;
   /**
    * Starts empty, so getSelectedProject returns null until the list is filled.
    */
   public ArrayList<Project> projects;
   /**
    * Defaults to 0 until set; getSelectedProject matches on this id.
    */
   public int selectedProjectId;
   public final MainRepository mainRepository;
   /**
    * Null until set; while it is null, setSelectedProjectId only stores the id and skips the range
    * check.
    */
   public LocalDate selectedDate;

   public EditLogViewModel(MainRepository mainRepository) {
      super();
      this.mainRepository = mainRepository;
      // Both fields are created before the launch below, so the job never finds them unset.
      this.projects = new ArrayList<>();
      this.projectsResult = new MutableLiveData<>();
      // Default context and start; the load starts before any project is selected.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadProjectsJob(this, null));
   }

   // Moves the selected date to the project's first allowed day when it lies outside the allowed range.
   public final void setSelectedProjectId(int id) {
      // The id is stored first so that getSelectedProject below resolves the new project.
      this.selectedProjectId = id;
      LocalDate actualSelectedDate = this.selectedDate;
      if (actualSelectedDate != null) {
         LocalDate startDay = null;
         LocalDate endDay = null;
         // A project not found in the list, or one with no restriction, leaves both bounds null
         // and the date unchanged.
         Project selectedProject = this.getSelectedProject();
         Restriction restriction;
         if (selectedProject != null) {
            restriction = selectedProject.getRestriction();
         } else {
            restriction = null;
         }

         if (restriction != null) {
            String firstAllowedDate = restriction.getFirstAllowedDate();
            if (firstAllowedDate != null) {
               // Only the first ten characters, the yyyy-MM-dd part, are parsed, so any time part
               // is dropped; a shorter string throws StringIndexOutOfBoundsException.
               String firstDay = firstAllowedDate.substring(0, 10);
               startDay = AppUtilsKt.parseToLocalDate(firstDay, "yyyy-MM-dd", null, 2);
            }
         }

         if (restriction != null) {
            String lastAllowedDate = restriction.getLastAllowedDate();
            if (lastAllowedDate != null) {
               String lastDay = lastAllowedDate.substring(0, 10);
               endDay = AppUtilsKt.parseToLocalDate(lastDay, "yyyy-MM-dd", null, 2);
            }
         }

         // The date changes only when both bounds parsed. The ends of the range count as inside,
         // because isBefore and isAfter are strict. Example with a range from day 10 to day 20:
         // day 25 becomes day 10, day 3 becomes day 10, and days 10, 15 and 20 stay.
         if (startDay != null && endDay != null && (actualSelectedDate.isBefore(startDay) || actualSelectedDate.isAfter(endDay))) {
            this.selectedDate = startDay;
         }
      }

   }

   public final Project getSelectedProject() {
      // Linear scan that returns the first project whose id equals selectedProjectId, so with
      // duplicate ids the earliest one wins.
      Iterator<Project> iterator = this.projects.iterator();

      Project found;
      while(true) {
         if (iterator.hasNext()) {
            Project project = iterator.next();
            if (project.getId() != this.selectedProjectId) {
               continue;
            }

            found = project;
            break;
         }

         // Reached only when the iterator runs out, including on an empty list.
         found = null;
         break;
      }

      return found;
   }
}
