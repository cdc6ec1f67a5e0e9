/*
 * Carries the token reply of a login call, which Gson fills from snake_case keys. Callers can read
 * only the access and refresh tokens; the expiry and token type stay internal. equals, hashCode
 * and toString all walk the four fields in the same order, so instances behave as values in sets
 * and maps.
 */
package co.daltatra.timereporting.data.other.model.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResponse {

    @SerializedName("access_token")
    private String accessToken;

    /**
     * The field is boxed so that a missing "expires_in" key stays null instead of becoming 0.
     */
    @SerializedName("expires_in")
    private Integer expiresIn;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("refresh_token")
    private String refreshToken;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoginResponse) {
                LoginResponse loginResponse = (LoginResponse) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so a
                // missing field matches only another missing field.
                if (!Intrinsics.areEqual(this.accessToken, loginResponse.accessToken) || !Intrinsics.areEqual(this.expiresIn, loginResponse.expiresIn) || !Intrinsics.areEqual(this.tokenType, loginResponse.tokenType) || !Intrinsics.areEqual(this.refreshToken, loginResponse.refreshToken)) {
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
        String accessToken = this.accessToken;
        int refreshTokenHash = 0;
        // Folds the fields in declaration order with a multiplier of 31, each null adding 0; the
        // running int may overflow and wrap, which does no harm to hashing.
        int afterAccessToken = (accessToken != null ? accessToken.hashCode() : 0) * 31;
        Integer expiresIn = this.expiresIn;
        int afterExpiresIn = (afterAccessToken + (expiresIn != null ? expiresIn.hashCode() : 0)) * 31;
        String tokenType = this.tokenType;
        int afterTokenType = (afterExpiresIn + (tokenType != null ? tokenType.hashCode() : 0)) * 31;
        String refreshToken = this.refreshToken;
        if (refreshToken != null) {
            refreshTokenHash = refreshToken.hashCode();
        }
        return afterTokenType + refreshTokenHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LoginResponse(accessToken=");
        builder.append(this.accessToken);
        builder.append(", expiresIn=");
        builder.append(this.expiresIn);
        builder.append(", tokenType=");
        builder.append(this.tokenType);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(")");
        return builder.toString();
    }
}
