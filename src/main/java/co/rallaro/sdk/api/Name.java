/*
 * Holds a person's name, either as one preformatted string or as given and family parts, and
 * carries it across Android parcels. Parceling writes a bitmask of the non-null fields followed by
 * only those strings, and the private parcel constructor reads them back in the same order
 * (formatted, given, family), so the writer and reader must change together. toString and
 * toInitialString use the formatted string when it has printable characters and otherwise build
 * the result from the parts.
 */
package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Name implements Parcelable {

  public final String givenName;

  public final String familyName;

  public final String formatted;

  public Name(String formatted) {
    this(null, null, formatted);
  }

  public Name(String givenName, String familyName) {
    this(givenName, familyName, null);
  }

  public Name(final String givenName, final String familyName, String formatted) {
    this.givenName = givenName;
    this.familyName = familyName;
    this.formatted = formatted;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Bit 1 marks formatted, 2 the given name and 4 the family name; for example, only given and
    // family present gives 6, followed by two strings.
    dest.writeInt((formatted == null ? 0 : 1) |
                  (givenName == null ? 0 : 2) |
                  (familyName== null ? 0 : 4));
    if (formatted != null) {
      dest.writeString(formatted);
    }
    if (givenName != null) {
      dest.writeString(givenName);
    }
    if (familyName != null) {
      dest.writeString(familyName);
    }
  }

  private Name(Parcel in) {
    final int flags = in.readInt();

    // Reads must follow the write order formatted, given, family; a flag bit that is clear
    // consumes no string from the parcel.
    if ((flags & 1) != 0) formatted = in.readString();
    else formatted = null;

    if ((flags & 2) != 0) givenName = in.readString();
    else givenName = null;

    if ((flags & 4) != 0) familyName = in.readString();
    else familyName = null;
  }

  public static final Creator<Name> CREATOR = new Creator<Name>() {

    @Override
    public Name createFromParcel(Parcel source) {
      return new Name(source);
    }

    @Override
    public Name[] newArray(int size) {
      return new Name[size];
    }

  };

  /**
   * Returns up to the first two characters of the trimmed formatted string ("  Ada Lovelace" gives
   * "Ad"), otherwise the first letter of each usable part ("Ada", "Lovelace" gives "AL"); the
   * result is empty when nothing qualifies.
   */
  public String toInitialString() {
    if (!TextUtils.isEmpty(formatted) && TextUtils.isGraphic(formatted)) {
      final String trimmed = formatted.trim();
      return trimmed.substring(0, Math.min(2, trimmed.length()));
    } else {
      final StringBuilder builder = new StringBuilder();
      if (!TextUtils.isEmpty(givenName) && TextUtils.isGraphic(givenName)) {
        builder.append(givenName.trim().substring(0, 1));
      }
      if (!TextUtils.isEmpty(familyName) && TextUtils.isGraphic(familyName)) {
        builder.append(familyName.trim().substring(0, 1));
      }
      return builder.toString().trim();
    }
  }

  @Override
  public String toString() {
    if (!TextUtils.isEmpty(formatted) && TextUtils.isGraphic(formatted)) {
      return formatted.trim();
    } else {
      final StringBuilder builder = new StringBuilder();
      if (!TextUtils.isEmpty(givenName) && TextUtils.isGraphic(givenName)) {
        builder.append(givenName.trim());
      }
      if (!TextUtils.isEmpty(familyName) && TextUtils.isGraphic(familyName)) {
        // The space goes only before a family name, and the final trim drops it when there is no
        // given name, so "Lovelace" alone yields "Lovelace".
        builder.append(" ");
        builder.append(familyName.trim());
      }
      return builder.toString().trim();
    }
  }

  /**
   * Compares all three fields, null-aware; hashCode uses the same three fields.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Name) {
      final Name other = (Name) obj;
      return (
          givenName == null ? other.givenName == null : givenName.equals(other.givenName)) &&
          (familyName == null ? other.familyName == null : familyName.equals(other.familyName)) &&
          (formatted == null ? other.formatted == null : formatted.equals(other.formatted));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, using the multiply-by-31 scheme with null
    // counting as 0, so equal names hash equally.
    int result = givenName == null ? 0 : givenName.hashCode();
    result = 31 * result + (familyName == null ? 0 : familyName.hashCode());
    result = 31 * result + (formatted == null ? 0 : formatted.hashCode());
    return result;
  }

}
