// Stand-in for the spinytech router (macore) action result; the project's actions return none.
package com.spinytech.macore;

public class MaActionResult {
}
