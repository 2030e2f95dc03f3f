/*
 * Base for user data objects, shaped like the partner DTO. Jackson maps the private fields
 * directly and omits null values. Each withX method sets one field on this instance and returns it
 * as the concrete subclass T, using a stored class token. Three timestamps, created, updated and
 * lastLogin, use the named custom serializer and deserializer. locked and doNotSendWelcomeEmail
 * are primitives and always appear in JSON, while the String and Integer fields appear only when
 * set.
 */
package sherpa.partner.api.common;

import static com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.ANY;
import static com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.NONE;
import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.joda.time.DateTime;

import sherpa.partner.api.common.mapper.DateTimeIso8601DateDeserializer;
import sherpa.partner.api.common.mapper.DateTimeIso8601DateSerializer;

@JsonAutoDetect(getterVisibility = NONE, fieldVisibility = ANY)
@JsonInclude(NON_NULL)
public class AbstractUserDto<T extends AbstractUserDto<?>> {

    /**
     * Self-type token for cast(), excluded from JSON. The object's runtime class must be T or a
     * subclass of it, or the with-methods throw ClassCastException.
     */
    @JsonIgnore
    private final Class<T> type;

    /**
     * Stored as a primitive int, so it is 0 until set and is always serialized, even though the
     * accessors below use Integer.
     */
    private int id;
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
     * Nullable Integer, so it is omitted from JSON when unset rather than written as 0.
     */
    private Integer partnerId;
    private String defaultCurrencyCode;
    /**
     * The three timestamps use the named custom serializer and deserializer rather than Jackson's
     * default DateTime handling. Each one is dropped from output when null.
     */
    @JsonSerialize(using = DateTimeIso8601DateSerializer.class)
    @JsonDeserialize(using = DateTimeIso8601DateDeserializer.class)
    private DateTime created;
    @JsonSerialize(using = DateTimeIso8601DateSerializer.class)
    @JsonDeserialize(using = DateTimeIso8601DateDeserializer.class)
    private DateTime updated;
    @JsonSerialize(using = DateTimeIso8601DateSerializer.class)
    @JsonDeserialize(using = DateTimeIso8601DateDeserializer.class)
    private DateTime lastLogin;
    /**
     * Primitive flags keep false by default and are written even when unset, since NON_NULL only
     * removes null values.
     */
    @JsonProperty("locked")
    private boolean locked;
    @JsonProperty("doNotSendWelcomeEmail")
    private boolean doNotSendWelcomeEmail;

    protected AbstractUserDto(final Class<T> type) {
        this.type = type;
    }

    /**
     * Returns this same instance retyped as T, which lets a chain such as
     * withEmail(...).withLocked(true) keep the subclass type.
     */
    private T cast () { return type.cast(this); }

    /**
     * Autoboxes the int field, so this never returns null; an unset id comes back as 0.
     */
    public Integer getId() { return id; }
    /**
     * The argument is unboxed into the int field, so passing null throws NullPointerException.
     * Callers must pass a value.
     */
    public T withId(final Integer id) { this.id = id; return cast(); }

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

    public DateTime getCreated() { return created; }
    public T withCreated(final DateTime created) { this.created = created; return cast(); }

    public DateTime getUpdated() { return updated; }
    public T withUpdated(final DateTime updated) { this.updated = updated; return cast(); }

    public DateTime getLastLogin() { return lastLogin; }
    public T withLastLogin(final DateTime lastLogin) { this.lastLogin = lastLogin; return cast(); }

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
