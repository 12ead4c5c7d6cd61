/*
 * Reference to a named function that carries arity and flags, with equality, hashing and text
 * built from owner, name and signature. getReflected returns this same instance, and equals and
 * toString store it in the inherited reflected field. A ReflectedFunction that is not a
 * FunctionReference is compared by delegating to that object's own equals.
 */
package unnamed;

public class FunctionReference extends CallableReference implements ArityFunction, ReflectedFunction, Callback {
    public final int arity;
    public final int flags;

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final ReflectedFunction getReflected() {
        // The factory is only dereferenced here; the reflected form handed back is this object
        // itself.
        Reflection.FACTORY.getClass();
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        ReflectedFunction target = this;
        if (obj != this) {
            if (obj instanceof FunctionReference) {
                FunctionReference that = (FunctionReference) obj;
                // A match needs name, signature, flags, arity, receiver and owner to agree;
                // receivers use a null-tolerant comparison, so two null receivers count as equal.
                if (this.name.equals(that.name) && this.signature.equals(that.signature) && this.flags == that.flags && this.arity == that.arity && Intrinsics.areEqual(this.receiver, that.receiver) && getOwner().equals(that.getOwner())) {
                    return true;
                }
            } else if (obj instanceof ReflectedFunction) {
                // The cached reflected form is used when present; otherwise it is filled with
                // this, and obj then decides equality.
                ReflectedFunction cached = this.reflected;
                if (cached == null) {
                    getReflected();
                    this.reflected = this;
                } else {
                    target = cached;
                }
                return obj.equals(target);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash covers owner, name and signature only, fields that equals also compares, so
        // equal references hash alike. Example: owner 1, name 2 and signature 3 give (2 + 31) * 31
        // + 3 = 1026.
        getOwner();
        int ownerHash = getOwner().hashCode() * 31;
        int nameHash = (this.name.hashCode() + ownerHash) * 31;
        return this.signature.hashCode() + nameHash;
    }

    @Override
    public final String toString() {
        ReflectedFunction compute = this.reflected;
        if (compute == null) {
            getReflected();
            this.reflected = this;
            compute = this;
        }
        if (compute != this) {
            return compute.toString();
        }
        String str = this.name;
        // A reference named <init> prints as a constructor; any other prints its name inside the
        // fixed message.
        if ("<init>".equals(str)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return Utils.format("function ", str, " (Kotlin reflection is not available)");
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int hierarchyId, int ignored) {
        // Bit 0 of hierarchyId becomes the boolean passed to the superclass, the last parameter is
        // not read, and flags is set to 0 in every instance.
        super(receiver, owner, name, signature, (hierarchyId & 1) == 1);
        this.arity = arity;
        this.flags = 0;
    }

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        // The flags argument is passed on as hierarchyId, so only its lowest bit survives; the
        // receiver defaults to NoReceiver.INSTANCE.
        this(arity, NoReceiver.INSTANCE, owner, name, signature, flags, 0);
    }
}
