package co.daltatra.timereporting.data.other.model.api;

import b0.b.b.v.b;

import f0.o.b.e;

import java.util.List;

/**
 * 雇员。
 */
public final class Employee {

  @b("id")
  private String id;

  @b("fullName")
  private String fullName;

  @b("email")
  private String email;

  @b("active")
  private Boolean active;

  @b("employment")
  private String employment;

  @b("paymentMode")
  private String paymentMode;

  @b("location")
  private String location;

  @b("peManagement")
  private String peManagement;

  @b("paidVacationFrom")
  private String paidVacationFrom;

  @b("startDate")
  private String startDate;

  @b("terminationDate")
  private String terminationDate;

  @b("intHours")
  private Double intHours;

  @b("seniority")
  private String seniority;

  @b("senioritySublevel")
  private String senioritySublevel;

  @b("profile")
  private String profile;

  @b("position")
  private String position;

  @b("phone")
  private Long phone;

  @b("photoSmall")
  private String photoSmall;

  @b("photoMedium")
  private String photoMedium;

  @b("skype")
  private String skype;

  @b("photo")
  private String photo;

  @b("dismissal")
  private String dismissal;

  @b("birthday")
  private String birthday;

  @b("manager")
  private String manager;

  @b("mentor")
  private String mentor;

  @b("yearHired")
  private Integer yearHired;

  @b("yearDismissed")
  private String yearDismissed;

  @b("roomNumber")
  private Integer roomNumber;

  @b("englishLevel")
  private String englishLevel;
  
  @b("careerStart")
  private String careerStart;
  
  @b("certificates")
  private String certificates;
  
  @b("keInfo")
  private String keInfo;
  
  @b("expectedPromotion")
  private String expectedPromotion;

  @b("projects")
  private List<String> projects;

  /**
   * Only these four fields have getters; the others appear only in equals, hashCode and toString.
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
      return false;
    } else {
      Employee other = (Employee) obj;
      // Compares every field, so two records with the same id are unequal if any other detail
      // differs, such as a photo link.
      return e.a(id, other.id)
          && e.a(fullName, other.fullName)
          && e.a(email, other.email)
          && e.a(active, other.active)
          && e.a(employment, other.employment)
          && e.a(paymentMode, other.paymentMode)
          && e.a(location, other.location)
          && e.a(peManagement, other.peManagement)
          && e.a(paidVacationFrom, other.paidVacationFrom)
          && e.a(startDate, other.startDate)
          && e.a(terminationDate, other.terminationDate)
          && e.a(intHours, other.intHours)
          && e.a(seniority, other.seniority)
          && e.a(senioritySublevel, other.senioritySublevel)
          && e.a(profile, other.profile)
          && e.a(position, other.position)
          && e.a(phone, other.phone)
          && e.a(photoSmall, other.photoSmall)
          && e.a(photoMedium, other.photoMedium)
          && e.a(skype, other.skype)
          && e.a(photo, other.photo)
          && e.a(dismissal, other.dismissal)
          && e.a(birthday, other.birthday)
          && e.a(manager, other.manager)
          && e.a(mentor, other.mentor)
          && e.a(yearHired, other.yearHired)
          && e.a(yearDismissed, other.yearDismissed)
          && e.a(roomNumber, other.roomNumber)
          && e.a(englishLevel, other.englishLevel)
          && e.a(careerStart, other.careerStart)
          && e.a(certificates, other.certificates)
          && e.a(keInfo, other.keInfo)
          && e.a(expectedPromotion, other.expectedPromotion)
          && e.a(projects, other.projects);
    }
  }

  @Override
  public int hashCode() {
    // Must cover the same fields as equals; a field added to one needs adding to the other.
    int result = id != null ? id.hashCode() : 0;
    // Null fields contribute 0; for example a null id and fullName "A" give 31 * 0 + 65 = 65 at
    // this step.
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
    // List hashes depend on element order, so the same projects in another order give a different
    // hash.
    result = 31 * result + (projects != null ? projects.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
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
