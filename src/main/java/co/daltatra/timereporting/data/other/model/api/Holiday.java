/*
 * Holds one holiday entry that Gson reads from the JSON keys "date" and "name". getParsedDate
 * turns the date into a LocalDate on each call and does not store the result. equals, hashCode and
 * toString all use both raw string fields, so two entries are equal only when their date text and
 * name match exactly.
 */
package co.daltatra.timereporting.data.other.model.api;

import app.util.AppUtilsKt;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class Holiday {

    @SerializedName("date")
    private String date;
    @SerializedName("name")
    private String name;

    /**
     * Parses the raw text with the pattern "yyyy-MM-dd'T'HH:mm:ss" and returns null without
     * parsing when the date field is missing.
     */
    public final LocalDate getParsedDate() {
        String date = this.date;
        if (date != null) {
            return AppUtilsKt.parseToLocalDate(date, "yyyy-MM-dd'T'HH:mm:ss", null, 2);
        }
        return null;
    }
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Holiday) {
                Holiday holiday = (Holiday) obj;
                if (!Intrinsics.areEqual(this.date, holiday.date) || !Intrinsics.areEqual(this.name, holiday.name)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as date*31 + name, with null counting as 0, which matches
        // the fields that equals compares; for example, both fields null gives 0.
        String date = this.date;
        int nameHash = 0;
        int dateHash = (date != null ? date.hashCode() : 0) * 31;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return dateHash + nameHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Holiday(date=");
        builder.append(this.date);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(")");
        return builder.toString();
    }
}
