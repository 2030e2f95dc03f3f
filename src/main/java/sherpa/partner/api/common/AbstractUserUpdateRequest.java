/*
 * Base for requests that change a user: the editable user fields plus the requester id from
 * ContextualRequest. Its with-methods set a field on this instance and return it as subclass T.
 * Jackson maps the private fields directly. Unlike the DTOs and the partner request, this class
 * carries no NON_NULL inclusion, so null fields are written out unless the mapper's own defaults
 * say otherwise. A constructor copies the fields from an existing user DTO, so only the values
 * that change need setting.
 */
package sherpa.partner.api.common;

import static com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.ANY;
import static com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.NONE;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonAutoDetect(getterVisibility = NONE, fieldVisibility = ANY)
public class AbstractUserUpdateRequest<T extends AbstractUserUpdateRequest<?>> extends ContextualRequest {
    /**
     * Self-type token used only by cast() and kept out of JSON.
     */
    @JsonIgnore
    private final Class<T> type;

    private String email;
    private String forename;
    private String surname;
    private String jobTitle;
    private String phone;
    private String avatarUrl;
    private String timezone;
    private String countryIso3;
    private String language;
    /**
     * Explicitly named for JSON. As a primitive it defaults to false, so a request built without
     * withLocked carries locked as false.
     */
    @JsonProperty("locked")
    private boolean locked;
    private Integer partnerId;
    private String defaultCurrencyCode;
    @JsonProperty("doNotSendWelcomeEmail")
    private boolean doNotSendWelcomeEmail;

    /**
     * Leaves requesterId at ContextualRequest's default of 0.
     */
    protected AbstractUserUpdateRequest(final Class<T> type) {
        this.type = type;
    }

    protected AbstractUserUpdateRequest(final Class<T> type, final int requesterId) {
        super(requesterId);
        this.type = type;
    }

    /**
     * Copies the thirteen editable user fields from the DTO. The DTO's id, created, updated and
     * lastLogin are left out. A null user throws NullPointerException at the first getter call.
     */
    protected AbstractUserUpdateRequest(
        final Class<T> type,
        final int requesterId,
        final AbstractUserDto<?> user
    ) {
        super(requesterId);
        this.type = type;
        this.email = user.getEmail();
        this.forename = user.getForename();
        this.surname = user.getSurname();
        this.jobTitle = user.getJobTitle();
        this.phone = user.getPhone();
        this.avatarUrl = user.getAvatarUrl();
        this.timezone = user.getTimezone();
        this.countryIso3 = user.getCountryIso3();
        this.language = user.getLanguage();
        this.locked = user.isLocked();
        this.partnerId = user.getPartnerId();
        this.defaultCurrencyCode = user.getDefaultCurrencyCode();
        this.doNotSendWelcomeEmail = user.isDoNotSendWelcomeEmail();
    }

    /**
     * Class.cast returns this object typed as T, and throws ClassCastException if the token does
     * not match the runtime class.
     */
    private T cast() { return type.cast(this); }

    public String getEmail() { return email; }
    public T withEmail(final String email) { this.email = email; return cast(); }

    public String getForename() { return forename; }
    public T withForename(final String forename) { this.forename = forename; return cast(); }

    public String getSurname() { return surname; }
    public T withSurname(final String surname) { this.surname = surname; return cast(); }

    public String getJobTitle() { return jobTitle; }
    public T withJobTitle(final String jobTitle) { this.jobTitle = jobTitle; return cast(); }

    public String getPhone() { return phone; }
    public T withPhone(final String phone) { this.phone = phone; return cast(); }

    public String getAvatarUrl() { return avatarUrl; }
    public T withAvatarUrl(final String avatarUrl) { this.avatarUrl = avatarUrl; return cast(); }

    public String getTimezone() { return timezone; }
    public T withTimezone(final String timezone) { this.timezone = timezone; return cast(); }

    public String getCountryIso3() { return countryIso3; }
    public T withCountryIso3(final String countryIso3) { this.countryIso3 = countryIso3; return cast(); }

    public String getLanguage() { return language; }
    public T withLanguage(final String language) { this.language = language; return cast(); }

    public boolean isLocked() { return locked; }
    public T withLocked(final boolean locked) { this.locked = locked; return cast(); }

    public Integer getPartnerId() { return partnerId; }
    public T withPartnerId(final Integer partnerId) { this.partnerId = partnerId; return cast(); }

    public String getDefaultCurrencyCode() { return defaultCurrencyCode; }
    public T withDefaultCurrencyCode(final String defaultCurrencyCode) {
        this.defaultCurrencyCode = defaultCurrencyCode; return cast();
    }

    public boolean isDoNotSendWelcomeEmail() { return doNotSendWelcomeEmail; }
    public T withDoNotSendWelcomeEmail(final boolean doNotSendWelcomeEmail) {
        this.doNotSendWelcomeEmail = doNotSendWelcomeEmail; return cast();
    }
}
