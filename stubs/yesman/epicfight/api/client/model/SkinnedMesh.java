// Plain stand-in for Epic Fight's SkinnedMesh, not that class: a blank placeholder, it holds no geometry or joint weights.
package yesman.epicfight.api.client.model;

public class SkinnedMesh {}
