package com.melletor.nef.sar;

/**
 * Has no members and is not referenced by any code here.
 */
class ServiceLocator$1
{
}
