package model;

/**
 * Rule an overlay state applies when it splits a node; it holds no members yet.
 */
public class SplitRule {
}
