// Stands in for androidx.navigation's NavController.
package app.nav;

public class RouteController
{
}
