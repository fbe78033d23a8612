/*
 * Immutable value holder for twelve device and build fields, exposed through the one-letter
 * accessors it overrides from a_2, with value-style toString, equals and hashCode. The constructor
 * is the only place the fields are set, and any of them may be null. equals and hashCode read the
 * same twelve fields, so two instances built from equal arguments compare equal and hash alike.
 */
package transport;

import androidx.annotation.Nullable;

import transport.a_2;

/**
 * Client information specific to Android devices.
 */
public final class AndroidClientInfo extends a_2
{
    /**
     * All twelve fields are final and set only in the constructor, so an instance never changes
     * after construction and its hash stays stable.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Arguments are stored as given, with no null or format checks; their order matches the field
     * order used by toString, equals and hashCode.
     */
    public AndroidClientInfo(Integer sdkVersion,
                             String model,
                             String hardware,
                             String device,
                             String product,
                             String osBuild,
                             String manufacturer,
                             String fingerprint,
                             String locale,
                             String country,
                             String mccMnc,
                             String applicationBuild)
    {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Each accessor returns its field unchanged, possibly null; equals calls these same accessors
     * on the other object, e.g. l() for sdkVersion and a() for applicationBuild.
     */
    @Nullable
    @Override
    public final Integer l()
    {
        return sdkVersion;
    }

    @Nullable
    @Override
    public final String i()
    {
        return model;
    }

    @Nullable
    @Override
    public final String e()
    {
        return hardware;
    }

    @Nullable
    @Override
    public final String c()
    {
        return device;
    }

    @Nullable
    @Override
    public final String k()
    {
        return product;
    }

    @Nullable
    @Override
    public final String j()
    {
        return osBuild;
    }

    @Nullable
    @Override
    public final String g()
    {
        return manufacturer;
    }

    @Nullable
    @Override
    public final String d()
    {
        return fingerprint;
    }

    @Nullable
    @Override
    public final String f()
    {
        return locale;
    }

    @Nullable
    @Override
    public final String b()
    {
        return country;
    }

    @Nullable
    @Override
    public final String h()
    {
        return mccMnc;
    }

    @Nullable
    @Override
    public final String a()
    {
        return applicationBuild;
    }

    @Override
    public final String toString()
    {
        // Fields print in declaration order, and a null field prints as the text null, e.g. a null
        // model gives ", model=null".
        return new StringBuilder("AndroidClientInfo{sdkVersion=")
                .append(sdkVersion)
                .append(", model=")
                .append(model)
                .append(", hardware=")
                .append(hardware)
                .append(", device=")
                .append(device)
                .append(", product=")
                .append(product)
                .append(", osBuild=")
                .append(osBuild)
                .append(", manufacturer=")
                .append(manufacturer)
                .append(", fingerprint=")
                .append(fingerprint)
                .append(", locale=")
                .append(locale)
                .append(", country=")
                .append(country)
                .append(", mccMnc=")
                .append(mccMnc)
                .append(", applicationBuild=").append(applicationBuild).append("}").toString();
    }

    @Override
    public final boolean equals(Object o)
    {
        // The identity check skips all twelve field comparisons.
        if (o == this)
        {
            return true;
        }
        // Any a_2 is accepted, not only this class, and its values are read through its accessors;
        // anything else, including null, is unequal.
        if (o instanceof a_2)
        {
            final a_2 that = (a_2) o;
            // Each field follows the null-safe rule: null matches only null, otherwise equals
            // decides; the && chain checks sdkVersion first and stops at the first mismatch.
            return (sdkVersion == null
                    ? that.l() == null
                    : sdkVersion.equals(that.l()))
                    && (model == null ? that.i() == null : model.equals(that.i()))
                    && (hardware == null
                    ? that.e() == null
                    : hardware.equals(that.e()))
                    && (device == null ? that.c() == null : device.equals(that.c()))
                    && (product == null
                    ? that.k() == null
                    : product.equals(that.k()))
                    && (osBuild == null ? that.j() == null : osBuild.equals(that.j()))
                    && (manufacturer == null
                    ? that.g() == null
                    : manufacturer.equals(that.g()))
                    && (fingerprint == null
                    ? that.d() == null
                    : fingerprint.equals(that.d()))
                    && (locale == null
                    ? that.f() == null
                    : locale.equals(that.f()))
                    && (country == null
                    ? that.b() == null
                    : country.equals(that.b()))
                    && (mccMnc == null
                    ? that.h() == null
                    : mccMnc.equals(that.h()))
                    && (applicationBuild == null
                    ? that.a() == null
                    : applicationBuild.equals(that.a()));
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Starts from 1000003 and, for each field in declaration order, XORs in that field's hash
        // (0 for null), multiplying by 1000003 between fields; int multiplication wraps silently
        // on overflow.
        int h = 1000003;
        h ^= (sdkVersion == null) ? 0 : sdkVersion.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (hardware == null) ? 0 : hardware.hashCode();
        h *= 1000003;
        h ^= (device == null) ? 0 : device.hashCode();
        h *= 1000003;
        h ^= (product == null) ? 0 : product.hashCode();
        h *= 1000003;
        h ^= (osBuild == null) ? 0 : osBuild.hashCode();
        h *= 1000003;
        h ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
        h *= 1000003;
        h ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
        h *= 1000003;
        h ^= (locale == null) ? 0 : locale.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (mccMnc == null) ? 0 : mccMnc.hashCode();
        h *= 1000003;
        // The last field is XORed with no multiply after it, so there are 12 XORs and 11
        // multiplications in all; because each step mixes in the previous result, swapping the
        // values of two fields usually changes the hash.
        h ^= (applicationBuild == null) ? 0 : applicationBuild.hashCode();
        return h;
    }
}
