package app.ads.render;

// Marker interface without members.
public interface PlaybackCallback {}
