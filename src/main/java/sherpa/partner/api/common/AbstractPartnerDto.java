/*
 * Base for partner data objects that are built with chained setters and mapped to and from JSON by
 * Jackson through their fields. Each withX method writes one field on this same instance and
 * returns it, cast to the concrete subclass T, so a chain keeps the subclass type without each
 * subclass overriding every setter. Jackson ignores the getters and reads and writes the private
 * fields directly. Fields holding null are left out of the output, while the primitive id,
 * archived and locked are always written. The class token passed by the subclass constructor is
 * the only extra state, and cast() needs it to retype the instance.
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
public abstract class AbstractPartnerDto<T extends AbstractPartnerDto<?>> {
    /**
     * Self-type token, kept out of JSON and set once by the constructor. The object's runtime
     * class must be T or a subclass of it, or every with-method throws ClassCastException.
     */
    @JsonIgnore
    private final Class<T> type;

    /**
     * Primitive, so it is 0 until set and is serialized even when never assigned, because NON_NULL
     * only drops null values.
     */
    private int id;
    private String name;
    private String logoUrl;
    private String website;
    /**
     * Nullable Integer, unlike id, so an unset contact is omitted from JSON rather than written as
     * 0.
     */
    private Integer primaryContact;
    private String partnerInternalId;
    private String partnerCategory;
    @JsonProperty("archived")
    private boolean archived;
    @JsonProperty("locked")
    private boolean locked;
    /**
     * Both timestamps pass through the named custom Jackson serializer and deserializer instead of
     * Jackson's default DateTime handling. When a timestamp is null it is omitted.
     */
    @JsonSerialize(using = DateTimeIso8601DateSerializer.class)
    @JsonDeserialize(using = DateTimeIso8601DateDeserializer.class)
    private DateTime created;
    @JsonSerialize(using = DateTimeIso8601DateSerializer.class)
    @JsonDeserialize(using = DateTimeIso8601DateDeserializer.class)
    private DateTime updated;

    protected AbstractPartnerDto(final Class<T> type) {
        this.type = type;
    }

    /**
     * Class.cast returns this same object, only retyped. For example, on a subclass built with its
     * own class, withId(7).withName("x") yields that subclass instance with id 7 and name x.
     */
    private T cast() { return type.cast(this); }

    public int getId() { return id; }
    public T withId(final int id) { this.id = id; return cast(); }

    public String getName() { return name; }
    public T withName(final String name) { this.name = name; return cast(); }

    public String getLogoUrl() { return logoUrl; }
    public T withLogoUrl(final String logoUrl) { this.logoUrl = logoUrl; return cast(); }

    public String getWebsite() { return website; }
    public T withWebsite(final String website) { this.website = website; return cast(); }

    public Integer getPrimaryContact() { return primaryContact; }
    public T withPrimaryContact(final Integer primaryContact) { this.primaryContact = primaryContact; return cast(); }

    public String getPartnerInternalId() { return partnerInternalId; }
    public T withPartnerInternalId(final String partnerInternalId) { this.partnerInternalId = partnerInternalId; return cast(); }

    public String getPartnerCategory() { return partnerCategory; }
    public T withPartnerCategory(final String partnerCategory) { this.partnerCategory = partnerCategory; return cast(); }

    public boolean isArchived() { return archived; }
    public T withArchived(final boolean archived) { this.archived = archived; return cast(); }

    public boolean isLocked() { return locked; }
    public T withLocked(final boolean locked) { this.locked = locked; return cast(); }

    public DateTime getCreated() { return created; }
    public T withCreated(final DateTime created) { this.created = created; return cast(); }

    public DateTime getUpdated() { return updated; }
    public T withUpdated(final DateTime updated) { this.updated = updated; return cast(); }
}
