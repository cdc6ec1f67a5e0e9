/*
 * Employee profile as read by Gson from JSON: 34 fields, each filled from the key named in its
 * annotation and null when the key is absent, since every field is a reference type. Only
 * fullName, photoMedium, position and startDate have getters. Every field, with or without a
 * getter, feeds equals, hashCode and toString, which all list the fields in declaration order.
 */
package co.daltatra.timereporting.data.other.model.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 雇员。
 */
public final class Employee {

  /**
   * A String id, so equality is an exact text comparison with no numeric normalisation.
   */
  @SerializedName("id")
  private String id;

  @SerializedName("fullName")
  private String fullName;

  @SerializedName("email")
  private String email;

  /**
   * Boxed Boolean with three states: true, false, or null when absent; unboxing it without a null
   * check throws NullPointerException.
   */
  @SerializedName("active")
  private Boolean active;

  @SerializedName("employment")
  private String employment;

  @SerializedName("paymentMode")
  private String paymentMode;

  @SerializedName("location")
  private String location;

  @SerializedName("peManagement")
  private String peManagement;

  /**
   * Kept as raw text, as are startDate, terminationDate and birthday; nothing here parses or
   * validates a date format.
   */
  @SerializedName("paidVacationFrom")
  private String paidVacationFrom;

  /**
   * getStartDate returns this string unchanged, null included.
   */
  @SerializedName("startDate")
  private String startDate;

  @SerializedName("terminationDate")
  private String terminationDate;

  /**
   * Boxed Double: equals uses Double.equals through Intrinsics.areEqual, so NaN equals NaN and 0.0
   * differs from -0.0.
   */
  @SerializedName("intHours")
  private Double intHours;

  @SerializedName("seniority")
  private String seniority;

  @SerializedName("senioritySublevel")
  private String senioritySublevel;

  @SerializedName("profile")
  private String profile;

  @SerializedName("position")
  private String position;

  /**
   * Read as a number into a boxed Long; null when absent.
   */
  @SerializedName("phone")
  private Long phone;

  /**
   * Of the three photo fields, only photoMedium has a getter.
   */
  @SerializedName("photoSmall")
  private String photoSmall;

  @SerializedName("photoMedium")
  private String photoMedium;

  @SerializedName("skype")
  private String skype;

  /**
   * photo, photoSmall and photoMedium are separate keys, and equals compares all three.
   */
  @SerializedName("photo")
  private String photo;

  @SerializedName("dismissal")
  private String dismissal;

  @SerializedName("birthday")
  private String birthday;

  @SerializedName("manager")
  private String manager;

  @SerializedName("mentor")
  private String mentor;

  /**
   * yearHired is an Integer while yearDismissed is a String, so comparing them needs a conversion
   * first.
   */
  @SerializedName("yearHired")
  private Integer yearHired;

  @SerializedName("yearDismissed")
  private String yearDismissed;

  /**
   * Boxed Integer, null when absent; no range is checked.
   */
  @SerializedName("roomNumber")
  private Integer roomNumber;

  @SerializedName("englishLevel")
  private String englishLevel;
  
  @SerializedName("careerStart")
  private String careerStart;
  
  @SerializedName("certificates")
  private String certificates;
  
  @SerializedName("keInfo")
  private String keInfo;
  
  @SerializedName("expectedPromotion")
  private String expectedPromotion;

  /**
   * equals delegates to List.equals, so the same entries in a different order make two employees
   * unequal.
   */
  @SerializedName("projects")
  private List<String> projects;

  /**
   * The four getters return the stored references; a field missing from the JSON comes back as
   * null.
   */
  public final String getFullName() {
    return fullName;
  }

  public final String getPhotoMedium() {
    return photoMedium;
  }

  public final String getPosition() {
    return position;
  }

  public final String getStartDate() {
    return startDate;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof Employee)) {
      // An object of another type, or null, is never equal.
      return false;
    } else {
      Employee other = (Employee) obj;
      // Compares field by field in declaration order and stops at the first mismatch;
      // Intrinsics.areEqual treats two nulls as equal and a null and a non-null as different. The
      // class is final, so the instanceof check admits no subclass and equality stays symmetric.
      return Intrinsics.areEqual(id, other.id)
          && Intrinsics.areEqual(fullName, other.fullName)
          && Intrinsics.areEqual(email, other.email)
          && Intrinsics.areEqual(active, other.active)
          && Intrinsics.areEqual(employment, other.employment)
          && Intrinsics.areEqual(paymentMode, other.paymentMode)
          && Intrinsics.areEqual(location, other.location)
          && Intrinsics.areEqual(peManagement, other.peManagement)
          && Intrinsics.areEqual(paidVacationFrom, other.paidVacationFrom)
          && Intrinsics.areEqual(startDate, other.startDate)
          && Intrinsics.areEqual(terminationDate, other.terminationDate)
          && Intrinsics.areEqual(intHours, other.intHours)
          && Intrinsics.areEqual(seniority, other.seniority)
          && Intrinsics.areEqual(senioritySublevel, other.senioritySublevel)
          && Intrinsics.areEqual(profile, other.profile)
          && Intrinsics.areEqual(position, other.position)
          && Intrinsics.areEqual(phone, other.phone)
          && Intrinsics.areEqual(photoSmall, other.photoSmall)
          && Intrinsics.areEqual(photoMedium, other.photoMedium)
          && Intrinsics.areEqual(skype, other.skype)
          && Intrinsics.areEqual(photo, other.photo)
          && Intrinsics.areEqual(dismissal, other.dismissal)
          && Intrinsics.areEqual(birthday, other.birthday)
          && Intrinsics.areEqual(manager, other.manager)
          && Intrinsics.areEqual(mentor, other.mentor)
          && Intrinsics.areEqual(yearHired, other.yearHired)
          && Intrinsics.areEqual(yearDismissed, other.yearDismissed)
          && Intrinsics.areEqual(roomNumber, other.roomNumber)
          && Intrinsics.areEqual(englishLevel, other.englishLevel)
          && Intrinsics.areEqual(careerStart, other.careerStart)
          && Intrinsics.areEqual(certificates, other.certificates)
          && Intrinsics.areEqual(keInfo, other.keInfo)
          && Intrinsics.areEqual(expectedPromotion, other.expectedPromotion)
          && Intrinsics.areEqual(projects, other.projects);
    }
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field's hash, or 0 for null, wrapping on int
    // overflow. Example: with every field null except fullName "a", the result is 97 after the
    // second step, and that 97 is then multiplied by 31 once for each of the 32 remaining fields.
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (fullName != null ? fullName.hashCode() : 0);
    result = 31 * result + (email != null ? email.hashCode() : 0);
    result = 31 * result + (active != null ? active.hashCode() : 0);
    result = 31 * result + (employment != null ? employment.hashCode() : 0);
    result = 31 * result + (paymentMode != null ? paymentMode.hashCode() : 0);
    result = 31 * result + (location != null ? location.hashCode() : 0);
    result = 31 * result + (peManagement != null ? peManagement.hashCode() : 0);
    result = 31 * result + (paidVacationFrom != null ? paidVacationFrom.hashCode() : 0);
    result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
    result = 31 * result + (terminationDate != null ? terminationDate.hashCode() : 0);
    result = 31 * result + (intHours != null ? intHours.hashCode() : 0);
    result = 31 * result + (seniority != null ? seniority.hashCode() : 0);
    result = 31 * result + (senioritySublevel != null ? senioritySublevel.hashCode() : 0);
    result = 31 * result + (profile != null ? profile.hashCode() : 0);
    result = 31 * result + (position != null ? position.hashCode() : 0);
    result = 31 * result + (phone != null ? phone.hashCode() : 0);
    result = 31 * result + (photoSmall != null ? photoSmall.hashCode() : 0);
    result = 31 * result + (photoMedium != null ? photoMedium.hashCode() : 0);
    result = 31 * result + (skype != null ? skype.hashCode() : 0);
    result = 31 * result + (photo != null ? photo.hashCode() : 0);
    result = 31 * result + (dismissal != null ? dismissal.hashCode() : 0);
    result = 31 * result + (birthday != null ? birthday.hashCode() : 0);
    result = 31 * result + (manager != null ? manager.hashCode() : 0);
    result = 31 * result + (mentor != null ? mentor.hashCode() : 0);
    result = 31 * result + (yearHired != null ? yearHired.hashCode() : 0);
    result = 31 * result + (yearDismissed != null ? yearDismissed.hashCode() : 0);
    result = 31 * result + (roomNumber != null ? roomNumber.hashCode() : 0);
    result = 31 * result + (englishLevel != null ? englishLevel.hashCode() : 0);
    result = 31 * result + (careerStart != null ? careerStart.hashCode() : 0);
    result = 31 * result + (certificates != null ? certificates.hashCode() : 0);
    result = 31 * result + (keInfo != null ? keInfo.hashCode() : 0);
    result = 31 * result + (expectedPromotion != null ? expectedPromotion.hashCode() : 0);
    // hashCode must never include a field that equals ignores, or two equal employees could hash
    // differently; the two lists currently match.
    result = 31 * result + (projects != null ? projects.hashCode() : 0);
    // The fields are private and no code in this class changes them after Gson fills the object,
    // so the hash stays the same while it is a HashMap key.
    return result;
  }

  @Override
  public String toString() {
    // Prints every field in the same order as equals, with null fields shown as "null".
    return "Employee(" + "id=" + id + ", " + "fullName=" + fullName + ", " + "email=" + email
        + ", " + "active=" + active + ", " + "employment=" + employment + ", " + "paymentMode="
        + paymentMode + ", " + "location=" + location + ", " + "peManagement=" + peManagement + ", "
        + "paidVacationFrom=" + paidVacationFrom + ", " + "startDate=" + startDate + ", "
        + "terminationDate=" + terminationDate + ", " + "intHours=" + intHours + ", " + "seniority="
        + seniority + ", " + "senioritySublevel=" + senioritySublevel + ", " + "profile=" + profile
        + ", " + "position=" + position + ", " + "phone=" + phone + ", " + "photoSmall="
        + photoSmall + ", " + "photoMedium=" + photoMedium + ", " + "skype=" + skype + ", "
        + "photo=" + photo + ", " + "dismissal=" + dismissal + ", " + "birthday=" + birthday + ", "
        + "manager=" + manager + ", " + "mentor=" + mentor + ", " + "yearHired=" + yearHired + ", "
        + "yearDismissed=" + yearDismissed + ", " + "roomNumber=" + roomNumber + ", "
        + "englishLevel=" + englishLevel + ", " + "careerStart=" + careerStart + ", " + "certificates=" + certificates + ", "
        + "keInfo=" + keInfo + ", " + "expectedPromotion=" + expectedPromotion + ", "
        + "projects=" + projects + ')';
  }
}
