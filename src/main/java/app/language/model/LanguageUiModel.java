/*
 * Immutable value holding a language's id, an int flag, a display name and an int
 * isSelectedVisible, with equality, hash and text form over all four fields.
 */
package app.language.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageUiModel {
    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }

        if (!(other instanceof LanguageUiModel)) { return false; }

        LanguageUiModel model = (LanguageUiModel) other;

        // Fields are compared in the same set that hashCode uses, so equal models always hash
        // alike.
        if (!Intrinsics.areEqual(id, model.id)) { return false; }

        if (flag != model.flag) { return false; }

        if (!Intrinsics.areEqual(name, model.name)) { return false; }

        if (isSelectedVisible != model.isSelectedVisible) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Each field is folded in with multiplier 31. For id "a", flag 1, name "b" and
        // isSelectedVisible 0, this gives ((97*31+1)*31+98)*31 = 2893726.
        int result = ((id != null ? id.hashCode() : 0) * 31 + flag) * 31;

        String name = this.name;
        return (result + (name != null ? name.hashCode() : 0)) * 31 + isSelectedVisible;
    }

    @Override
    public String toString() {
        return "LanguageUiModel(id=" + id + ", flag=" + flag + ", name=" + name + ", isSelectedVisible=" + isSelectedVisible + ")";
    }

    // Default-argument constructor: mask bit 8 selects the default for isSelectedVisible
    public LanguageUiModel(String id, int flag, String name, int isSelectedVisible, int mask, DefaultConstructorMarker marker) {
        // Only bit 8 is read; when it is set, isSelectedVisible becomes 4 and the passed value is
        // ignored.
        this(id, flag, name, (mask & 8) != 0 ? 4 : isSelectedVisible);
    }

    public LanguageUiModel(String id, int flag, String name, int isSelectedVisible) {
        // A null id or name is rejected here with an exception.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.flag = flag;
        this.name = name;
        this.isSelectedVisible = isSelectedVisible;
    }

    public final int flag;
    public final String id;
    public final String name;

    public final int isSelectedVisible;
}
