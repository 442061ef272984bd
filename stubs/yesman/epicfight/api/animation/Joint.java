// Plain stand-in for Epic Fight's Joint, not that class: a named joint and its parent.
package yesman.epicfight.api.animation;

public record Joint(String name, Joint parent) {}
