// Stand-in for SuperAwesome's ad response; only the members the project's code calls.
package tv.superawesome.lib.samodelspace.saad

class SAResponse
