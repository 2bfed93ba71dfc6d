package backend;

/**
 * One part of the REST backend's calls (sign-in, billing, helpdesk, ...), in a file of its own.
 * A part registers its handlers with the Routes it is given; Backend.parts() lists the parts.
 */
public interface Calls {
    void register(Routes routes);
}
