// Stands in for androidx.navigation's NavInflater.
package app.nav;

public class RouteGraphInflater
{
}
