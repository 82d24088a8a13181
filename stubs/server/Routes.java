// Backend stand-in (the platform server can't be had here): one area's paths.
package server;

/** One area of the server: registers its paths with Backend.on in register. */
public interface Routes {
    void register(Backend backend);
}
