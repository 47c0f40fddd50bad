// Stands in for a composable lambda with four parameters: a pager's page content.
package pager;

import kotlin.jvm.functions.Function4;

public interface PageContent extends Function4<Object, Object, Object, Object, Object>
{
}
