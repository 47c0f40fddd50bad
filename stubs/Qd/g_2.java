// Stands in for a composable lambda with four parameters (obfuscated name): a pager's page content.
package Qd;

import kotlin.jvm.functions.Function4;

public interface g_2 extends Function4<Object, Object, Object, Object, Object>
{
}
