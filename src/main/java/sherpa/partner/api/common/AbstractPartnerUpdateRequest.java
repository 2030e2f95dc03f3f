/*
 * Base for requests that change a partner: the editable partner fields plus the requester id held
 * by ContextualRequest. Its with-methods mutate this instance and return it as the concrete
 * subclass T. It uses the same Jackson setup as the partner DTO, so fields are mapped directly and
 * null ones are dropped from output. One constructor seeds the fields from an existing partner
 * DTO, so a caller can copy a loaded partner into a request and then change only the values that
 * differ.
 */
package sherpa.partner.api.common;

import static com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.ANY;
import static com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.NONE;
import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonAutoDetect(getterVisibility = NONE, fieldVisibility = ANY)
@JsonInclude(NON_NULL)
public class AbstractPartnerUpdateRequest<T extends AbstractPartnerUpdateRequest<?>> extends ContextualRequest {
    /**
     * Self-type token used only by cast(), and excluded from JSON. The subclass must pass its own
     * class or a supertype of it.
     */
    @JsonIgnore
    private final Class<T> type;

    private String name;
    private String logoUrl;
    private String website;
    private Integer primaryContact;
    private String partnerInternalId;
    private String partnerCategory;
    /**
     * Named explicitly for JSON. As primitives, these default to false, so a request that never
     * calls withArchived or withLocked still carries false for them.
     */
    @JsonProperty("archived")
    private boolean archived;
    @JsonProperty("locked")
    private boolean locked;

    /**
     * Calls ContextualRequest's no-arg constructor, which leaves requesterId at 0.
     */
    protected AbstractPartnerUpdateRequest(final Class<T> type) {
        this.type = type;
    }

    protected AbstractPartnerUpdateRequest(final Class<T> type, final int requesterId) {
        super(requesterId);
        this.type = type;
    }

    /**
     * Copies every editable partner field from the DTO. The DTO's id, created and updated have no
     * counterpart here and are not copied. A null partner throws NullPointerException at the first
     * getter call.
     */
    protected AbstractPartnerUpdateRequest(
        final Class<T> type,
        final int requesterId,
        final AbstractPartnerDto<?> partner
    ) {
        super(requesterId);
        this.type = type;
        this.name = partner.getName();
        this.logoUrl = partner.getLogoUrl();
        this.website = partner.getWebsite();
        this.primaryContact = partner.getPrimaryContact();
        this.partnerInternalId = partner.getPartnerInternalId();
        this.partnerCategory = partner.getPartnerCategory();
        this.archived = partner.isArchived();
        this.locked = partner.isLocked();
    }

    private T cast() { return type.cast(this); }

    public String getName() { return name; }
    public T withName(final String name) { this.name = name; return cast(); }

    public String getLogoUrl() { return logoUrl; }
    public T withLogoUrl(final String logoUrl) { this.logoUrl = logoUrl; return cast(); }

    public String getWebsite() { return website; }
    public T withWebsite(final String website) { this.website = website; return cast(); }

    public Integer getPrimaryContact() { return primaryContact; }
    public T withPrimaryContact(final Integer primaryContact) { this.primaryContact = primaryContact; return cast(); }

    public String getPartnerInternalId() { return partnerInternalId; }
    public T withPartnerInternalId(final String partnerInternalId) {
        this.partnerInternalId = partnerInternalId; return cast();
    }

    public String getPartnerCategory() { return partnerCategory; }
    public T withPartnerCategory(final String partnerCategory) {
        this.partnerCategory = partnerCategory; return cast();
    }

    public boolean isArchived() { return archived; }
    public T withArchived(final boolean archived) { this.archived = archived; return cast(); }

    public boolean isLocked() { return locked; }
    public T withLocked(final boolean locked) { this.locked = locked; return cast(); }
}
