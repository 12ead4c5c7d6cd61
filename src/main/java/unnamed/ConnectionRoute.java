/*
 * Immutable value holding the address, proxy and resolved socket address for one connection
 * attempt, compared and hashed by all three.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ConnectionRoute {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ConnectionRoute(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        super();
        // Only socketAddress is rejected when null, with a NullPointerException naming it.
        if(socketAddress == null) {
            throw new NullPointerException("socketAddress == null");
        }

        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ConnectionRoute && ((ConnectionRoute)other).address.equals(this.address) && ((ConnectionRoute)other).proxy.equals(this.proxy) && Intrinsics.areEqual(((ConnectionRoute)other).socketAddress, this.socketAddress);
    }

    @Override
    public final int hashCode() {
        // Base-31 hash seeded with 527 (17 times 31): component hashes a, b and c give ((a + 527)
        // * 31 + b) * 31 + c, e.g. 1, 2 and 3 give 16463.
        return ((this.address.hashCode() + 0x20F) * 0x1F + this.proxy.hashCode()) * 0x1F + this.socketAddress.hashCode();
    }

    @Override
    public final String toString() {
        // Only the socket address appears in the text, so routes that differ by address or proxy
        // print alike.
        StringBuilder builder = new StringBuilder("Route{");
        builder.append(this.socketAddress);
        builder.append("}");
        return builder.toString();
    }
}
