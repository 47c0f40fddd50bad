// Stands in for the login SDK's request code table.
package requests;

public final class RequestCodes
{
    public static int requestCode = 64206;
}
